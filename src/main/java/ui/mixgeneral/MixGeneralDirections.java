package ui.mixgeneral;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions that leave the beer-business mix screen.
 */
public class MixGeneralDirections {
    /**
     * The action carries no arguments; each call returns a new ActionOnlyNavDirections.
     */
    public static NavDirections detailArticlesAction() {
        return new ActionOnlyNavDirections(R.id.action_mixGeneralNegocioCervezaFragment_to_mixGralDetailArticlesFragment);
    }
}
