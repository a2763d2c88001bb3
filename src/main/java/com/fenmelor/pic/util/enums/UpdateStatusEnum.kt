/*
 * Enumerates three update statuses: incomplete, complete and fail.
 */
package com.fenmelor.pic.util.enums

enum class UpdateStatusEnum {
    INCOMPLETE,
    COMPLETE,
    FAIL
}
