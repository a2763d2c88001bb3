/*
 * Builds the navigation actions that leave the article list screen. One goes to the image download
 * dialog with no arguments, one goes to the article detail screen carrying an article code, and a
 * deep-link action is taken from the shared NavigationDirections. The detail action keeps its code
 * in a map and turns it into a Bundle on demand.
 */
package com.fenmelor.pic.articlelist;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenmelor.masuno.R;

import app.databinding2.NavigationDirections;

import java.util.HashMap;

public class ArticleListSimpleFragmentDirections {
    /**
     * Takes no arguments, so a plain ActionOnlyNavDirections with the dialog's action id is
     * enough.
     */
    public static NavDirections actionToDownloadImagesDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_articleListSimpleFragment_to_downloadImagesDialogFragment);
    }

    public static ArticleListSimpleFragmentDirections.ActionToArticleListSimpleDetailFragment actionToArticleListSimpleDetailFragment(
        String codigoArticulo) {
        return new ArticleListSimpleFragmentDirections.ActionToArticleListSimpleDetailFragment(codigoArticulo);
    }

    public static NavigationDirections.ActionUpdateFragment actionToArticleDeepLink(String param) {
        // Delegates to NavigationDirections.updateFragment, so the action id and argument handling
        // come from there.
        return NavigationDirections.updateFragment(param);
    }

    public static class ActionToArticleListSimpleDetailFragment implements NavDirections {
        /**
         * Mutable map holding only the codigoArticulo entry; the constructor always fills it with
         * a non-null string.
         */
        public final HashMap arguments = new HashMap();

        public ActionToArticleListSimpleDetailFragment(String codigoArticulo) {
            // The article code is required: a null value throws IllegalArgumentException here,
            // before any navigation happens.
            if(codigoArticulo == null) {
                throw new IllegalArgumentException("Argument \"codigoArticulo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("codigoArticulo", codigoArticulo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle on every call and puts the code under the key codigoArticulo
            // only if the map holds that key.
            Bundle __result = new Bundle();
            if(arguments.containsKey("codigoArticulo")) {
                String codigoArticulo = (String) arguments.get("codigoArticulo");
                __result.putString("codigoArticulo", codigoArticulo);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_articleListSimpleFragment_to_articleListSimpleDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public String getCodigoArticulo() {
            return (String) arguments.get("codigoArticulo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ArticleListSimpleFragmentDirections.ActionToArticleListSimpleDetailFragment that = (ArticleListSimpleFragmentDirections.ActionToArticleListSimpleDetailFragment) object;
            if(arguments.containsKey("codigoArticulo") != that.arguments.containsKey("codigoArticulo")) {
                return false;
            }
            if(getCodigoArticulo() != null ? !getCodigoArticulo().equals(that.getCodigoArticulo()) : that.getCodigoArticulo() != null) {
                return false;
            }
            // Compares the action id after the code; hashCode also mixes it in.
            if(getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCodigoArticulo() != null ? getCodigoArticulo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by the code.
            return "ActionArticleListSimpleFragmentToArticleListSimpleDetailFragment(actionId=" + getActionId() + "){"
                + "codigoArticulo=" + getCodigoArticulo()
                + "}";
        }
    }
}
