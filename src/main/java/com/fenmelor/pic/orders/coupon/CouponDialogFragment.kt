/*
 * Shows a non-cancelable dialog where the user types a coupon code, and reports the result to its
 * parent fragment through ICouponCallback. onAttach takes the callback from the parent, and
 * onCreateView inflates the binding and strips the title and background. onStart sizes the window,
 * and onViewCreated wires the title, close icon and confirm button. Each of these calls the
 * callback first and then dismisses the dialog.
 */
package com.fenmelor.pic.orders.coupon

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.fragment.app.DialogFragment
import app.databinding.CouponDialogBinding
import java.io.Serializable

class CouponDialogFragment : DialogFragment() {

  /**
   * Serializable, so an implementation can be put in a Bundle; here the dialog only reaches it by
   * casting the parent fragment.
   */
  interface ICouponCallback : Serializable {
    fun onNewCoupon(coupon: String)
    fun onCancel()
  }

  /**
   * Stays null when there is no parent fragment. The click handlers dereference it with !!, so the
   * dialog must be shown as a child of a fragment that implements ICouponCallback.
   */
  private var callback: ICouponCallback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (parentFragment != null) {
      try {
        callback = parentFragment as ICouponCallback
      } catch (ex: ClassCastException) {
        // Rethrows with a message naming the interface the host must implement.
        throw ClassCastException(
          "${this.requireContext()::class.simpleName} must implement ${ICouponCallback::class.simpleName}"
        )
      }
    }
  }

  lateinit var binding: CouponDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = CouponDialogBinding.inflate(inflater, container, false)
    // Back press and outside touches no longer dismiss it, so only the three click handlers close
    // the dialog.
    isCancelable = false
    // Window features must be requested before content is added, which is why this runs here
    // rather than in onStart.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    setDialogWindowWidth()
  }

  /**
   * **Descripción**
   *
   * Método para obtener el objeto DisplayMetrics
   *
   * @param context
   * **/
  private fun getDisplayMetrics(context: Context): DisplayMetrics {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    return context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
      .resources.displayMetrics
  }

  /**
   * **Descripción**
   *
   * Método para aplicar configuración para la visualización del Display
   * **/
  private fun setDialogWindowWidth() {
    dialog?.window?.let { window ->
      val displayMetrics = getDisplayMetrics(requireContext())
      // Holds the full display width in pixels; every branch below takes 95% of it.
      val padding = displayMetrics.widthPixels

      // On API 35 and above the width excludes system bar and cutout insets: 1080 px with a 90 px
      // left cutout gives 0.95 × 990, truncated to 940 px.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        val decorView = requireActivity().window.decorView
        if (decorView.isAttachedToWindow) {
          // Ya está adjunta, obtener los insets inmediatamente
          val insets = requireActivity().window.decorView.rootWindowInsets
            ?.getInsets(
              WindowInsets.Type.systemBars() or
                      WindowInsets.Type.displayCutout()
            )
          // With null insets no layout is set and the window keeps its default width.
          insets?.let {
            window.setLayout((0.95 * (padding - it.left - it.right)).toInt(),
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
          }
        } else {
          // Aún no está adjunta, esperar a que lo esté
          decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
              // Removed first so the sizing runs only on the first attach.
              decorView.removeOnAttachStateChangeListener(this)
              val insets = requireActivity().window.decorView.rootWindowInsets
                ?.getInsets(
                  WindowInsets.Type.systemBars() or
                          WindowInsets.Type.displayCutout()
                )
              insets?.let {
                window.setLayout((0.95 * (padding - it.left - it.right)).toInt(),
                  ViewGroup.LayoutParams.WRAP_CONTENT
                )
              }
            }
            override fun onViewDetachedFromWindow(v: View) {}
          })
        }
      } else {
        // Below API 35 insets are ignored: a 1080 px display gives 1026 px.
        window.setLayout((0.95 * padding).toInt(),
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }
      // Applied at once, even when the width is still waiting for the attach callback.
      window.setGravity(Gravity.CENTER)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      titleText.setOnClickListener { callback!!.onCancel(); dismiss() }
      closeIcon.setOnClickListener { callback!!.onCancel(); dismiss() }
      confirmButton.setOnClickListener { callback!!.onNewCoupon(codeInput.text.toString()); dismiss() }
    }
  }

  companion object {
    /**
     * Class.toString prefixes "class ", so TAG reads "class
     * com.fenmelor.pic.orders.coupon.CouponDialogFragment".
     */
    private val CLASS_NAME: String = CouponDialogFragment::class.java.toString()
    const val MAX_SIZE: Int = 8

    val TAG: String
      get() = CLASS_NAME

    fun newInstance(): CouponDialogFragment {
      return CouponDialogFragment()
    }
  }
}
