/*
 * One send-status row: a fixed title with a changeable status and count.
 */
package listitems

import com.fenmelor.pic.util.enums.UpdateStatusEnum

data class SendStatusItem(
    val text: String,
    var status: UpdateStatusEnum,
    var quantity:Int,
)
