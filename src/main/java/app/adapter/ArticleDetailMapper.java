/*
 * Builds the DetailItem for one article code. It reads the article, its out-of-stock flag and the
 * image settings from preferences, and turns the stock numbers into badge texts.
 */
package app.adapter;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.MyApp;

import java.io.File;

import app.model.DetailItem;

public class ArticleDetailMapper {
    public static DetailItem buildArticleItem(String articleCode, int position, String negocioClient) {
        Articulo articulo = MyApp.getInstance().prefsRepository.findArticulo(articleCode);
        // For an unknown code, the code fills both title fields, "-" goes in the code slot, there
        // is no stock text and the placeholder image is used.
        if (articulo == null) {
            return new DetailItem(position, articleCode, articleCode, "-", negocioClient, "", "", false, R.mipmap.image_unavailable2);
        }

        // Título principal = descripción del artículo (en mayúsculas)
        String title = (articulo.descripcion != null) ? articulo.descripcion.toUpperCase() : "";
        String codigo = articulo.codigo;
        String negocio = negocioClient;

        // Stock: usar valores de Articulo directamente
        String stockB = String.valueOf(articulo.bultosEnStock);
        String stockU = String.valueOf(articulo.unidadesEnStock);

        boolean sinStock = MyApp.getInstance().prefsRepository.isArticuloSinStock(articulo);
        // Zero stock shows no badges unless the article is flagged out of stock, in which case
        // stockB stays "0". Example: 0 and 0 with sinStock true give "0" and "".
        if (stockB.equals("0") && stockU.equals("0") && !sinStock) {
            stockB = "";
            stockU = "";
        }
        if (stockU.equals("0")) stockU = "";

        String baseDirImages = MyApp.getArticleImagesDir() + File.separator;

        // The article image is used only when both image settings are on and <code>.jpg exists in
        // the images directory; otherwise the placeholder resource is used.
        if (MyApp.getInstance().prefsRepository.shouldShowImages() && MyApp.getInstance().prefsRepository.isImagesEnabled()) {
            String imagePath = baseDirImages + articulo.codigo + ".jpg";
            if (new File(imagePath).exists()) {
                return new DetailItem(position, title, title, codigo, negocio, stockB, stockU, sinStock, imagePath);
            } else {
                return new DetailItem(position, title, title, codigo, negocio, stockB, stockU, sinStock, R.mipmap.image_unavailable2);
            }
        } else {
            return new DetailItem(position, title, title, codigo, negocio, stockB, stockU, sinStock, R.mipmap.image_unavailable2);
        }
    }
}
