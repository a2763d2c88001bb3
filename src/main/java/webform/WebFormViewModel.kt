package webform

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The web form screen's view model; the screen binds it to its layout and keeps no state in it yet.
 */
class WebFormViewModel @Inject constructor() : ViewModel()
