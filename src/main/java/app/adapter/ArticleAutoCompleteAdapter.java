/*
 * Shows article suggestions for an autocomplete field and narrows them as the user types. The
 * constructor keeps two lists. One is the list handed to ArrayAdapter, which getView reads and the
 * filter clears and refills. The other is a private copy that every filter pass searches, so
 * earlier narrowing never loses articles. A typed constraint goes through the Filter to OrderUtils
 * on a worker thread, then publishResults swaps the visible rows on the UI thread. A caller that
 * sets awaitingResult and a listener receives the next filter result once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.orders.AddOrderFragment;
import com.fenmelor.pic.util.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleAutoCompleteAdapter extends ArrayAdapter<AppDialogs> {
    /**
     * Master list that filtering always searches; it is changed only by the constructor and
     * replaceArticles.
     */
    private List<AppDialogs> originalArticles; // Lista original
    /**
     * Same list object passed to the ArrayAdapter superclass, so clear() and addAll() in
     * publishResults change what getView reads here.
     */
    private List<AppDialogs> articles; // Lista que muestra el adaptador
    private List<AppDialogs> filteredArticles; // Lista filtrada por el filtro
    private Context context;
    /**
     * One-shot flag: when true, the next publishResults forwards its result to the listener and
     * resets the flag to false.
     */
    private boolean awaitingResult;
    private OnArticlesFilteredListener listener;
    private boolean showSearchStock;
    private int stockDisplayMode;
    
    /**
     * Caches a row's child views in the row tag so that recycled rows skip the findViewById
     * lookups.
     */
    public static class ArticleViewHolder {
        public TextView descriptionView;
        public TextView codeView;
        public TextView stockBView;
        public TextView stockUView;
        public TextView barCodeView;
        public LinearLayout barCodeContainer;
        public TextView priceView;
        public ImageView favoriteIcon;
    }

    public static interface OnArticlesFilteredListener {
        public void onArticlesFiltered(List<AppDialogs> filteredArticles);
    }

    public ArticleAutoCompleteAdapter(Context context, List<AppDialogs> theArticles) {
        super(context, 0, theArticles);
        this.context = context;
        articles = theArticles;
        originalArticles = new ArrayList<>(articles);
        filteredArticles = new ArrayList<>();

        awaitingResult = false;

        // Both stock preferences are read once here, so this adapter keeps the values it saw when
        // it was built.
        showSearchStock = MyApp.getInstance().prefsRepository.isSearchStockEnabled();
        stockDisplayMode = MyApp.getInstance().prefsRepository.getStockDisplayMode();
        
    }

    public void setAwaitingResult(boolean value) {
        awaitingResult = value;
    }
    public void setListener(OnArticlesFilteredListener listener) {
        this.listener = listener;
    }

    /**
     * Reemplaza todos los artículos del adaptador por una nueva lista
     * @param newArticles Nueva lista de artículos
     */
    public void replaceArticles(List<AppDialogs> newArticles) {
        // Refills both lists so the visible rows and the set that later filters search stay in
        // step; the visible list is the adapter's own backing list.
        articles.clear();
        articles.addAll(newArticles);
        originalArticles.clear();
        originalArticles.addAll(newArticles);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleViewHolder holder;

        // A null convertView means there is no row to recycle: inflate one and store its holder in
        // the tag; otherwise reuse the holder already attached.
        if (convertView == null) {
            holder = new ArticleViewHolder();

            // Inflar un layout personalizado
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.two_line_list_item_custom, parent, false);

            holder.descriptionView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_Descr);
            holder.codeView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_Codigo);
            holder.stockBView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_stock_B);
            holder.stockUView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_stock_U);
           holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.ivIconFavoritesArtSug);
            holder.barCodeView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_BarCode);
            holder.barCodeContainer = (LinearLayout) convertView.findViewById(R.id.ll_BarCodeProduct);
            holder.priceView = (TextView) convertView.findViewById(R.id.tvItemAutoComplete_Precio);

            convertView.setTag(holder);
        } else {
            holder = (ArticleViewHolder) convertView.getTag();
        }

        AppDialogs item = articles.get(position);
        if (item != null) {
            // Code + Price
            if (holder.codeView != null) {
                // All binding below runs only when the layout has a code view; a row without one
                // keeps its previous content or the layout defaults.
                holder.codeView.setText("#" + item.code);

                holder.priceView.setText(item.price);

                // Description
                if (holder.descriptionView != null) {
                    holder.descriptionView.setText(item.description);
                }

                // BarCode
                if (holder.barCodeContainer != null) {
                    if (holder.barCodeView != null) {
                        // Recycled rows may have shown a barcode before, so the container is
                        // hidden explicitly whenever this article has none.
                        if (item.barCode != null && !item.barCode.equals("")) {
                            holder.barCodeContainer.setVisibility(View.VISIBLE);
                            holder.barCodeView.setText(item.barCode);
                        } else {
                            holder.barCodeContainer.setVisibility(View.GONE);
                        }
                    } else {
                        holder.barCodeContainer.setVisibility(View.GONE);
                    }
                }

                // Stock
                boolean isStockBEmptyOrNoAvailable = true;
                // stockB counts as missing when it is empty or reads "no disp", and that decides
                // both stock badges.
                if ((item.stockB.length() != 0 || item.stockB.length() != 0) && !(item.stockB.equals("no disp"))) {
                    isStockBEmptyOrNoAvailable = false;
                }

                if(holder.stockBView != null) {
                    holder.stockBView.setText(!(item.stockB.equals("")) ? item.stockB : "");
                    // Out-of-stock wins: the badge shows with the no-stock background even when
                    // stockB is missing. Example: with sinStock false, stockB "12" shows a bulto
                    // badge reading 12, while stockB "no disp" hides it.
                    if (item.sinStock) {
                        holder.stockBView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.selector_btn_sinstock));
                        holder.stockBView.setVisibility(View.VISIBLE);
                    } else if (isStockBEmptyOrNoAvailable){
                        holder.stockBView.setVisibility(View.GONE);
                    }
                    else {
                        holder.stockBView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.selector_btn_bulto));
                        holder.stockBView.setVisibility(View.VISIBLE);
                    }
                }

                // The unit badge depends on the bulto one. With stockB missing it is hidden
                // whatever stockU holds; otherwise it shows only for a non-empty stockU, with the
                // no-stock or the unit background.
                if (isStockBEmptyOrNoAvailable) {
                    holder.stockUView.setVisibility(View.GONE);
                }
                else if(holder.stockUView != null) {
                    if (item.stockU != null) {
                        holder.stockUView.setText(!(item.stockU.equals("")) ? item.stockU : "");
                    }

                        if (!item.stockU.equals("")) {
                            if (item.sinStock) {
                                holder.stockUView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.selector_btn_sinstock));
                            } else {
                                holder.stockUView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.selector_btn_unidad));
                            }
                            holder.stockUView.setVisibility(View.VISIBLE);
                        } else {
                            holder.stockUView.setVisibility(View.GONE);
                        }
                }

                // Favorito
                if(holder.favoriteIcon != null) {
                    // Visibility is set in both branches because the row may be recycled from a
                    // favourite article.
                    if (item.favorite) {
                        holder.favoriteIcon.setVisibility(View.VISIBLE);
                        holder.favoriteIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_favorites_yellow));
                    }else{
                        holder.favoriteIcon.setVisibility(View.GONE);
                    }
                }
            }

        }

        return convertView;
    }

    private Filter articleFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returning the code makes a chosen suggestion put the article code, not its
            // description, into the text field.
            if (resultValue != null) {
                AppDialogs article = (AppDialogs) resultValue;
                return article.code;
            }
            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs off the UI thread; the lowercased pattern is matched by OrderUtils against the
            // master list and the price currently selected in AddOrderFragment.
            if (constraint != null) {
                filteredArticles.clear();
                String filterPattern = constraint.toString().toLowerCase();

                filteredArticles = OrderUtils.INSTANCE.filterSuggestedArticles(filterPattern, originalArticles, AddOrderFragment.Companion.getSelectedPrice());

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredArticles;
                filterResults.count = filteredArticles.size();
                return filterResults;
            } else {
                // A null constraint yields empty results, with values null and count 0.
                return new FilterResults();
            }
        }


        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            List<AppDialogs> articulos = (ArrayList<AppDialogs>) results.values;

            clear();
            // A single match whose code equals the typed text exactly is not shown, so the
            // dropdown does not reopen on the article just picked; no matches also leave the list
            // empty.
            if (results.count == 1 && articulos.size() > 0 && articulos.get(0).code.equals(constraint)) {
                // Omitir mostrar el resultado cuando es igual al constraint
                // y cuando el resultado tiene un valor resultante
            } else if (results.count < 1) {
                // Sin resultados
            } else {
                addAll((List<AppDialogs>) results.values);
            }

            notifyDataSetChanged();


            // The listener gets the raw result list, including a suppressed exact match, once per
            // setAwaitingResult(true).
            if (listener != null && awaitingResult) {
                awaitingResult = false;
                listener.onArticlesFiltered(articulos);
            }
        }
    };

    @Override
    public Filter getFilter() {
        return articleFilter;
    }

}
