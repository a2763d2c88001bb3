/*
 * Reads the required "codigoArticulo" string out of a Bundle into a map-backed argument holder,
 * and bases equality, hashing and text on that one entry. fromBundle is the only code here that
 * fills values, and it throws instead of returning an instance without the entry.
 */
package app.articlelist.detail;

import android.os.Bundle;

import java.util.HashMap;

public class ArticleListDetailFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null, so a returned
     * instance always holds a non-null codigoArticulo.
     */
    public static ArticleListDetailFragmentArgs fromBundle(Bundle bundle) {
        ArticleListDetailFragmentArgs articleListDetailFragmentArgs = new ArticleListDetailFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(ArticleListDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("codigoArticulo")) {
            String str = bundle.getString("codigoArticulo");
            if (str != null) {
                articleListDetailFragmentArgs.values.put("codigoArticulo", str);
                return articleListDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"codigoArticulo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"codigoArticulo\" is missing and does not have an android:defaultValue");
    }

    public String getCodigoArticulo() {
        return (String) this.values.get("codigoArticulo");
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArticleListDetailFragmentArgs articleListDetailFragmentArgs = (ArticleListDetailFragmentArgs) obj;
        // Key presence is compared first, then the stored strings, with two nulls counting as
        // equal.
        if (this.values.containsKey("codigoArticulo") != articleListDetailFragmentArgs.values.containsKey("codigoArticulo")) {
            return false;
        }
        if (getCodigoArticulo() != null ? !getCodigoArticulo().equals(articleListDetailFragmentArgs.getCodigoArticulo()) : articleListDetailFragmentArgs.getCodigoArticulo() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Matches equals by hashing only the one value; a null codigoArticulo gives 31 + 0 = 31.
        return 31 + (getCodigoArticulo() != null ? getCodigoArticulo().hashCode() : 0);
    }

    public String toString() {
        return "ArticleListSimpleDetailFragmentArgs{codigoArticulo=" + getCodigoArticulo() + "}";
    }
}
