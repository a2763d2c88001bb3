package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.databinding.ViewHomeSendBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home send card (view_home_send): its icon and the date of the last send. */
class HomeSendCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    private val binding = ViewHomeSendBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(icon: Int) = binding.iconView.setImageResource(icon)

    /** 0 means nothing was sent yet. */
    fun setLastSend(lastSend: Long) {
        binding.detailView.text = formatDate(lastSend)
    }

    companion object {
        /**
         * Shared with HomeUpdateCard. 0 gives "-"; other values give day/month/year and 24-hour
         * time in the device locale and time zone.
         */
        fun formatDate(millis: Long): String =
            if (millis == 0L) "-" else SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(millis))
    }
}
