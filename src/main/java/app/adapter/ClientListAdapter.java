/*
 * Adapts a list of Order objects to rows of a ListView, with a text search. getView inflates one
 * of two row layouts, caches the row's child views in a ViewHolder, and then turns each Order's
 * flags, texts and counters into icon widths, visibilities and progress values. ItemFilter keeps a
 * snapshot of the full list in originalItems on first use and rebuilds items from it for each
 * query; publishResults then refreshes the list. clear() and performFiltering share the lock so
 * the snapshot is dropped or taken one at a time.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Order;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.AndroidUtils;
import com.fenmelor.pic.util.enums.EstadoClienteEnum;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * getCount and getItem read items directly, and the filter rewrites that same list in place, so
 * the rows shown are whatever the last filter result was.
 */
public class ClientListAdapter extends ArrayAdapter<Order>{
    
    public LayoutInflater inflater;
    public Context context;
    /**
     * The same list is handed to the ArrayAdapter constructor, so super.clear() and publishResults
     * both change this list.
     */
    public ArrayList<Order> items;
    public ItemFilter filter;
    /**
     * Guards originalItems, which is written by clear() on the caller's thread and by
     * performFiltering on the filter's worker thread.
     */
    public final Object lock = new Object();
    /**
     * Null until the first filter runs; then it holds a separate copy of the unfiltered items, so
     * clearing items in publishResults does not lose the full list.
     */
    public ArrayList<Order> originalItems = null;
    /**
     * Read only when a row view is first inflated, so changing it later affects only newly
     * inflated rows, not recycled ones.
     */
    public boolean iconOnRight = false;
    /**
     * These flags are scratch values overwritten for each row in getView from the current Order;
     * they carry no state between rows.
     */
    public boolean isSent = false;
    public boolean showAction1 = false;
    public boolean showAction2 = false;
    public boolean showAction4 = false;
    public boolean showAction5 = false;
    public boolean showAction3 = false;
    public boolean isFavorite = false;
    public boolean isSaved = false;
    public boolean isLoading = false;
    public boolean showLocation = false;
    public boolean showInvoices = false;
    public boolean showReceipts = false;
    public Order currentItem;
    // positions of the rows drawn with the progress layout
    public TreeSet<Integer> progressRows = new TreeSet<Integer>();
    /**
     * Width in pixels given to visible icons; icons are hidden by setting their width to 0.
     */
    public int iconSize = 0;
    public boolean showSuspended = false;
    public boolean showInvoiceIcons = false;
    
    /**
     * The context must be an Activity, because it is cast for the icon size lookup and the cast
     * fails otherwise.
     */
    public ClientListAdapter(Context context, int textViewResourceId,boolean showSuspended, ArrayList<Order> items, boolean showInvoiceIcons) {

        super(context, textViewResourceId, items);

        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        iconSize = AndroidUtils.getIconSizeForScreen((Activity)context);
        this.showSuspended = showSuspended;
        this.showInvoiceIcons = showInvoiceIcons;
        }

    @Override
    public void clear() {

        // Dropping the snapshot makes the next filter copy whatever items holds at that time,
        // instead of the list from before the clear.
        synchronized (lock) {
            originalItems = null;
        }
        // ArrayAdapter empties the list it was built with, which is items, and notifies the view.
        super.clear();
    }
    
    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Order getItem(int arg0) {

        return items.get(arg0);
    }
    
    @Override
    public Filter getFilter() {

        // Created lazily once and reused, so it keeps working on the same items and originalItems.
        if (filter == null)
            filter = new ItemFilter();
        return filter;
    }
    
    @Override
    public int getViewTypeCount() {

        // Must match the two values getItemViewType returns, 0 and 1, so the ListView only passes
        // a recycled view of the same layout back in.
        return 2;
    }
    
    @Override
    public int getItemViewType(int position) {

        // A position in progressRows gets the progress layout; for example, with progressRows {2,
        // 5}, rows 2 and 5 are type 1 and all others are type 0.
        return progressRows.contains(position) ? 1 : 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder;
        int type = getItemViewType(position);

        // Only new views are inflated and scanned with findViewById; recycled views reuse the
        // holder stored in their tag.
        if (vi == null) {
            holder = new ViewHolder();

            switch (type){
                case 0:

                    if(iconOnRight)
                    vi = inflater.inflate(R.layout.row_simple_icono_a_la_derecha,
                            parent, false);
                    else
                        vi = inflater.inflate(R.layout.row_cliente,
                                parent, false);
                    break;
                case 1:
                    vi = inflater.inflate(R.layout.row_simple_progress,
                            parent, false);
                    // The progress views are only looked up for type 1, so on type 0 rows they
                    // stay null, which the binding code later checks.
                    holder.progressBar = (ProgressBar) vi.findViewById(R.id.progress_survey_list);
                    holder.progressText = (TextView) vi.findViewById(R.id.tv_progress_survey_list);
                    break;
            }
            
            
            
            // These ids are looked up on both layouts; findViewById returns null for an id a
            // layout lacks, which is why several of these views are null-checked before use.
            holder.labelText = (TextView) vi.findViewById(R.id.tvText_R);
            holder.containerLayout = (RelativeLayout) vi.findViewById(R.id.rlListaClientesContenedor);
            holder.primaryText = (TextView) vi.findViewById(R.id.tvListaClienteDatoPrincipal);
            holder.secondaryText = (TextView) vi.findViewById(R.id.tvListaClienteDatoExtraPrincipal);
            holder.tertiaryText = (TextView) vi.findViewById(R.id.tvListaClienteDatoExtraSecundario);
            //iconos
            holder.actions1Layout = (RelativeLayout) vi.findViewById(R.id.layEstadosAcciones1);
            holder.actions2Layout = (RelativeLayout) vi.findViewById(R.id.layEstadosAcciones2);
            holder.actions3Layout = (RelativeLayout) vi.findViewById(R.id.layEstadosAcciones3);
            holder.actions4Layout = (RelativeLayout) vi.findViewById(R.id.layEstadosAcciones4);
            holder.actions5Layout = (RelativeLayout) vi.findViewById(R.id.layEstadosAcciones5);
            holder.sentIcon = (ImageView) vi.findViewById(R.id.ivIconCheckEnvioCliente);
            holder.favoriteIcon =  (ImageView) vi.findViewById(R.id.ivIconFavoritesClienteFoco);
            holder.invoiceIcon =  (ImageView) vi.findViewById(R.id.ivIconFacturas);
            holder.receiptIcon =  (ImageView) vi.findViewById(R.id.ivIconRecibos);
            holder.suspendedIcon = (ImageView) vi.findViewById(R.id.ivIconClienteSuspendido);
            holder.locationIcon = (ImageView) vi.findViewById(R.id.ivIconCustomerLocation);
            holder.warningIcon = (ImageView)vi.findViewById(R.id.imgWarning);
            holder.rejectedWarehouseIcon = (ImageView)vi.findViewById(R.id.warningWarehousesRejected);
            holder.pendingReviewIcon = (ImageView)vi.findViewById(R.id.ivIconPendingToReview);
            holder.warningsLayout = (ConstraintLayout) vi.findViewById(R.id.layoutWarnings);
            holder.miNegocioIcon = vi.findViewById(R.id.ivIconWithMiNegocioOrders);
            vi.setTag(holder);
        }
        else {
            holder = (ViewHolder) vi.getTag();
        }
        
        // currentItem is replaced on every call, so it reflects the last row bound, not a selected
        // row.
        Order order = items.get(position);
        currentItem = order;
        if (order != null) {
            // The flag fields take other values than their names suggest: isSent holds isApproved,
            // isSaved holds isPending, and isLoading holds isSent.
            isSent = currentItem.isApproved();
            isSaved = currentItem.isPending();
            isLoading = currentItem.isSent();
            showAction1 = currentItem.isActive();
            showAction2 = currentItem.isRequired();
            showAction3 = currentItem.isEditable();
            showAction4 = currentItem.isHidden();
            showAction5 = currentItem.isUrgent();
            isFavorite = currentItem.isExpanded();
            showLocation = currentItem.isRemovable();
            showInvoices = currentItem.isArchived();
            showReceipts = currentItem.isExported();
            // When showInvoiceIcons is false these two icons are never touched and keep the
            // visibility set by the layout.
            if(showInvoiceIcons){
                if (showInvoices)
                    holder.invoiceIcon.setVisibility(View.VISIBLE);
                else
                    holder.invoiceIcon.setVisibility(View.GONE);
                if (showReceipts)
                    holder.receiptIcon.setVisibility(View.VISIBLE);
                else
                    holder.receiptIcon.setVisibility(View.GONE);
            }


            if (holder.favoriteIcon != null) {
                if (isFavorite) {
                    // Changing LayoutParams width does not take effect until requestLayout is
                    // called, so every width change here is followed by one.
                    holder.favoriteIcon.getLayoutParams().width = iconSize;
                    holder.favoriteIcon.requestLayout();

                    // The preference value picks the star colour: 1 gives green, 2 gives yellow,
                    // and any other value, for example 0, gives red.
                    int favoriteIcon = MyApp.getInstance().prefsRepository.getFavoritesIconColor();

                    if (favoriteIcon == 1){
                        holder.favoriteIcon.setImageResource(R.mipmap.ic_favorites_green);
                    } else if (favoriteIcon == 2){
                        holder.favoriteIcon.setImageResource(R.mipmap.ic_favorites_yellow);
                    } else {
                        holder.favoriteIcon.setImageResource(R.mipmap.ic_favorites_red);
                    }
                } else {
                    holder.favoriteIcon.getLayoutParams().width = 0;
                    holder.favoriteIcon.requestLayout();
                }
            }

            // Only the first true case sets the icon, in this order: approved, pending, sent, then
            // level 1 warning. An order that is both approved and pending shows the check_envio
            // image; if none apply, the icon's width is set to 0.
            if (holder.sentIcon != null) {
                if (isSent) {
                    holder.sentIcon.setImageResource(R.mipmap.check_envio);
                    holder.sentIcon.getLayoutParams().width = iconSize;
                    holder.sentIcon.requestLayout();
                }
                else if (isSaved) {
                    holder.sentIcon.setImageResource(R.mipmap.check_guardado);
                    holder.sentIcon.getLayoutParams().width = iconSize;
                    holder.sentIcon.requestLayout();
                }
                else if (isLoading) {
                    holder.sentIcon.setImageResource(R.drawable.loading_order);
                    holder.sentIcon.getLayoutParams().width = iconSize;
                    holder.sentIcon.requestLayout();
                }

                else if (currentItem.getLevel() == 1){
                    holder.sentIcon.setImageResource(R.mipmap.ic_warning_16);
                    holder.sentIcon.getLayoutParams().width = iconSize;
                    holder.sentIcon.requestLayout();
                }
                else{
                    holder.sentIcon.getLayoutParams().width = 0;
                    holder.sentIcon.requestLayout();
                }
            }
			
            // Both branches set visibility and width, so a recycled row that showed a suspended
            // customer is reset when the next order is not suspended.
            if (holder.suspendedIcon != null && showSuspended) {
                if (currentItem.getStatus() != null && currentItem.getStatus() == EstadoClienteEnum.SUSPENDIDO) {
                    holder.suspendedIcon.setVisibility(View.VISIBLE);
                    holder.suspendedIcon.getLayoutParams().width = iconSize;
                }
                else {
                    holder.suspendedIcon.setVisibility(View.GONE);
                    holder.suspendedIcon.getLayoutParams().width = 0;
                }
                holder.suspendedIcon.requestLayout();
			}

            // Each action layout is set both ways on every bind, so a recycled row never keeps the
            // previous order's actions.
            if (showAction1)
                holder.actions1Layout.setVisibility(View.VISIBLE);
            else 
                holder.actions1Layout.setVisibility(View.GONE);

            if (showAction2)
                holder.actions2Layout.setVisibility(View.VISIBLE);
            else
                holder.actions2Layout.setVisibility(View.GONE);

            if (showAction3)
                holder.actions3Layout.setVisibility(View.VISIBLE);
            else
                holder.actions3Layout.setVisibility(View.GONE);

            if (showAction4)
                holder.actions4Layout.setVisibility(View.VISIBLE);
            else
                holder.actions4Layout.setVisibility(View.GONE);

            if (showAction5)
                holder.actions5Layout.setVisibility(View.VISIBLE);
            else
                holder.actions5Layout.setVisibility(View.GONE);

            if (holder.primaryText != null) {
                String t = order.getTitle();
                // The sort order value is used as the text colour; -1 means use white, and any
                // other int is passed to setTextColor as an ARGB colour.
                int color = order.getSortOrder();

                // With a null title the text is not set, so a recycled view keeps the text it last
                // showed.
                if (t != null)
                    holder.primaryText.setText(t);

                if (color != -1)
                    holder.primaryText.setTextColor(color);
                else
                    holder.primaryText.setTextColor(Color.WHITE);
            }
            
            if (holder.secondaryText != null) {
                String src = order.getSecondary();

                // The secondary value is hidden when it is null, empty or exactly "0"; for example
                // "0" hides the view and "10" shows it.
                if (src != null && src.length() > 0 && !src.equals("0")){
                    holder.secondaryText.setVisibility(View.VISIBLE);
                    holder.secondaryText.setText(src);
                }
                else {
                    holder.secondaryText.setVisibility(View.GONE);
                }
            }
            
            // This view is hidden when there is no subtitle and shown again when there is one.
            if (holder.tertiaryText != null) {
                String t = order.getSubtitle();
                if (t != null) {
                    holder.tertiaryText.setVisibility(View.VISIBLE);
                    holder.tertiaryText.setText(t);
                }
                else
                    holder.tertiaryText.setVisibility(View.GONE);
            }
            
            // The code value is shown in the label only when non-null; otherwise the label is
            // hidden.
            if (holder.labelText != null) {
                String et = order.getCode();

                if (et != null) {
                    holder.labelText.setVisibility(View.VISIBLE);
                    holder.labelText.setText(et);
                }
                else
                    holder.labelText.setVisibility(View.GONE);
            }

            // Only type 1 rows have a progress bar; for example, count 3 and limit 10 give a bar
            // at 3 of 10 and the text "3/10".
            if (type == 1 && holder.progressBar != null){
                int currentValue = order.getCount();
                int limit = order.getLimit();
                
                holder.progressBar.setMax(limit);
                holder.progressBar.setProgress(currentValue);
                holder.progressText.setText(String.valueOf(currentValue) + "/" + String.valueOf(limit));
            }

            if (showLocation)
                holder.locationIcon.setVisibility(View.VISIBLE);
            else
                holder.locationIcon.setVisibility(View.GONE);

            // The warnings container is shown when any of the three flags is set; inside it,
            // delivered or cancelled shows the general warning, and taxable shows the rejected
            // warehouse icon. When the container is hidden its children are hidden with it,
            // whatever their own visibility.
            if(order.isDelivered()||order.isCancelled()||order.isTaxable()) {
                holder.warningsLayout.setVisibility(View.VISIBLE);
                if(order.isDelivered()||order.isCancelled())
                    holder.warningIcon.setVisibility(View.VISIBLE);
                else
                    holder.warningIcon.setVisibility(View.GONE);
                if(order.isTaxable())
                    holder.rejectedWarehouseIcon.setVisibility(View.VISIBLE);
                else
                    holder.rejectedWarehouseIcon.setVisibility(View.GONE);

            }else{
                holder.warningsLayout.setVisibility(View.GONE);
            }
            if(order.isBillable())
                holder.pendingReviewIcon.setVisibility(View.VISIBLE);
            else
                holder.pendingReviewIcon.setVisibility(View.GONE);

            if(order.hasMiNegocioOrders())
                holder.miNegocioIcon.setVisibility(View.VISIBLE);
            else
                holder.miNegocioIcon.setVisibility(View.GONE);
        }
        // When the order is null nothing is bound, and the view is returned with the content of
        // the row it last showed.
        return vi;
    }
    
    /**
     * Holds the child views of one inflated row so getView can rebind without calling findViewById
     * again; fields absent from the inflated layout stay null.
     */
    public static class ViewHolder {
        public TextView labelText;
        public TextView primaryText;
        public TextView secondaryText;
        public TextView tertiaryText;
        public TextView progressText;
        public RelativeLayout containerLayout;
        public RelativeLayout actions1Layout;
        public RelativeLayout actions2Layout;
        public RelativeLayout actions4Layout;
        public RelativeLayout actions5Layout;
        public RelativeLayout actions3Layout;
        public ImageView favoriteIcon;
        public ImageView sentIcon;
        public ImageView invoiceIcon;
        public ImageView receiptIcon;
        public ImageView suspendedIcon;
        public ImageView locationIcon;
        public ImageView warningIcon, rejectedWarehouseIcon,pendingReviewIcon;
        public ImageView miNegocioIcon;
        public ConstraintLayout warningsLayout;
        public ProgressBar progressBar;
    }
    
    /**
     * performFiltering runs on the Filter's worker thread and publishResults on the UI thread, so
     * only the snapshot handoff is guarded by the lock.
     */
    public class ItemFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence filterSeq) {

            FilterResults result = new FilterResults();
            
            ArrayList<Order> snapshot;
            synchronized (lock) {
                // The first query copies items before anything is removed from it; later queries
                // filter from that copy, so narrowing and then widening a query brings items back.
                if (originalItems == null) {
                    originalItems = new ArrayList<Order>(items);
                }
                snapshot = originalItems;
            }
            
            // An empty or null query returns a new copy of the full snapshot, so publishResults
            // restores every row.
            if (filterSeq == null || filterSeq.length() == 0) {
                synchronized (lock) {
                    ArrayList<Order> list = new ArrayList<Order>(snapshot);
                    result.values = list;
                    result.count = list.size();
                }
            } else {
                String filter = filterSeq.toString().toLowerCase();
                ArrayList<Order> values = snapshot;
                int count = values.size();
                ArrayList<Order> newValues = new ArrayList<Order>(count);
                String[] filters = null;
                boolean longFilter = false; 
                int parts = 0;

                // A query with '*' or a space is split into parts that must be found in order. For
                // example, "ana*lop" gives parts "ana" and "lop".
                if (filter.contains("*") || filter.contains(" ")){
                    longFilter = true;
                    filters = filter.split("\\*|\\s");
                    parts = filters.length;
                }
                // Reused for every order and reset with setLength(0), so each search text is built
                // from scratch.
                StringBuffer sb = new StringBuffer();

                for (int i = 0; i < count; i++) {
                    Order value = values.get(i);
                    String valueToUse = "";

                    sb.setLength(0);
                    // Title and subtitle are lowercased to match the lowered query, but the
                    // secondary value is not. A null title or subtitle adds nothing.
                    sb.append(value.getTitle() == null ? "" : value.getTitle().toLowerCase());
                    sb.append(" ");
                    // A null secondary value is appended by StringBuffer as the text "null".
                    sb.append(value.getSecondary());
                    sb.append(" ");
                    sb.append(value.getSubtitle() == null ? "" : value.getSubtitle().toLowerCase());

                    valueToUse = sb.toString();

                    if (longFilter) {
                        boolean addItem = false;

                        // A query made only of '*' or spaces, such as "*", splits into zero parts
                        // and matches every order. A search text that starts with the whole query
                        // also matches.
                        if (filters.length == 0 || valueToUse.startsWith(filter))
                            addItem = true;
                        else {
                            int pos = -1;

                            // The first part is looked up anywhere in the text; -1 means it was
                            // not found and the order is skipped.
                            if (valueToUse.startsWith(filters[0]))
                                pos = valueToUse.indexOf(filters[0]);
                            else
                                pos = valueToUse.indexOf(filters[0]);

                            // every further part must appear from the previous match onwards
                            for (int j = 1; j < parts && pos > -1; j++) {
                                // Each search starts at the index where the previous part matched,
                                // not after it. For "ana*lop" and the text "ana lopez", "ana" is
                                // found at 0 and "lop" at 4, so the order is added.
                                pos = valueToUse.indexOf(filters[j], pos);
                            }
                            if (pos > -1) {
                                addItem = true;
                            }
                        }

                        if (addItem)
                            newValues.add(value);
                    }
                    else {
                        // A single-word query first matches as a prefix of the whole search text.
                        if (valueToUse.startsWith(filter)) {
                            newValues.add(value);
                        }
                        else {
                            // The text is split on commas, whitespace, hyphens and colons. The
                            // contains check inside the loop does not depend on the word, so the
                            // order is added on the first word whenever the query appears anywhere
                            // in the text. For example, the query "ez" against "juan perez"
                            // matches at the first word, "juan", through contains.
                            final String[] words = valueToUse.split("[,\\s\\-:]");
                            for (String word : words) {
                                if (word.startsWith(filter)) {
                                    newValues.add(value);
                                    break;
                                }
                                else if (valueToUse.contains(filter)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }
                }

                // The filtered list is a new list, so the snapshot in originalItems is left whole
                // for the next query.
                result.values = newValues;
                result.count = newValues.size();
            }
            return result;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence constraint,
    		FilterResults results) {

            // items is emptied and refilled in place because getCount, getItem and the
            // ArrayAdapter base class all read that same list; notifyDataSetChanged then redraws
            // the rows.
            items.clear();
            items.addAll((ArrayList<Order>)results.values);
            notifyDataSetChanged();
        }
    }
}
