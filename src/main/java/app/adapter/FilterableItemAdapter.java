/*
 * Shows Order rows in a list and narrows them by typed text. The list passed to the constructor is
 * held as items, and getCount, getItem and getView all read it. ItemFilter matches rows on the
 * filter's worker thread against a full snapshot kept in originalItems, then publishResults clears
 * items and refills it with the matches on the UI thread. lock guards originalItems between those
 * threads, and clear() drops the snapshot so the next filter run copies the current items again.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.messages.AppConstants;
import app.model.Order;
import androidx.core.content.ContextCompat;

import com.fenmelor.masuno.R;

import java.util.ArrayList;
import java.util.TreeSet;

public class FilterableItemAdapter extends ArrayAdapter<Order> {

    public LayoutInflater               inflater;
    public ArrayList<Order>          items;
    /**
     * Full unfiltered list; null until the first filter run copies items, and set back to null by
     * clear().
     */
    public ArrayList<Order>          originalItems = null;
    public ItemFilter                   filter;
    /**
     * Guards originalItems, which the worker-thread filtering and the UI-thread clear() both
     * touch.
     */
    public final Object                 lock          = new Object();
    public Context                      context;
    /**
     * Row bound by the most recent getView call; each call overwrites it.
     */
    public Order currentItem;
    public int                          rowLayoutRes;

    public boolean ready = false;

    public boolean selectable = false;
    /**
     * Positions that report view type 1. They are indexes into the current, possibly filtered
     * items, not item identities.
     */
    public TreeSet<Integer> highlightedPositions = new TreeSet<Integer>();

	/**
	 * Caches a row's child views in the row's tag so recycled rows skip the lookups; a field is
	 * null when the row layout lacks that id, and getView checks each one before use.
	 */
	public static class ViewHolder {
		public TextView             topText;
		public TextView             bottomText;
		public TextView             leftText;
		public RelativeLayout rowContainer;
		public View divider;
	}

	public FilterableItemAdapter(Context context, int rowLayoutRes, ArrayList<Order> items) {
		super(context, rowLayoutRes, items);
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.rowLayoutRes = rowLayoutRes;
	}

    /**
     * Drops the snapshot before clearing, so a later filter does not bring back the removed rows
     * from the old copy.
     */
    @Override
    public void clear() {
        synchronized (lock) {
            this.originalItems = null;
        }
        super.clear();
    }
    
    // True when the code has the form "x/y" with both parts equal and non-zero
    public final boolean hasMatchingCodes(String orderCode) {
		// Throws if orderCode is null; "5/" is false because the empty second part is kept.
		// Example: "3/3" is true; "0/0", "3/4" and "/3" are false.
		return orderCode.indexOf("/") > 0 && !orderCode.split("/")[0].equals("0") 
				&& !orderCode.split("/", -1)[1].equals("0") && orderCode.split("/", -1)[0].equals(orderCode.split("/", -1)[1]);
    }

    /**
     * Reads the filtered items, so a position refers to the rows currently shown.
     */
    @Override
    public Order getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Creates the filter on first use and returns that same instance afterwards.
     */
    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new ItemFilter();
        }
        return this.filter;
    }

    /**
     * Highlighted positions get type 1 and all others type 0; the result must stay below
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return highlightedPositions.contains(Integer.valueOf(position)) ? 1 : 0;
    }

    /**
     * Inflates a row only when no recycled view is given, then binds the item at position.
     * Background, subtitle visibility and code visibility are set on both branches, so a recycled
     * row does not keep them from its earlier item.
     */
    @Override
	public View getView(int position, View convertView/*reusable*/, ViewGroup parent) {
		int type = getItemViewType(position);
		
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder(); 
			view = inflater.inflate(rowLayoutRes, parent, false);
			holder.topText = (TextView)view.findViewById(R.id.row_toptext);
			holder.bottomText = (TextView)view.findViewById(R.id.row_bottom_text);
			holder.leftText = (TextView)view.findViewById(R.id.row_left_text);
			holder.rowContainer = (RelativeLayout) view.findViewById(R.id.rlRowVisitaClientesEncuestas);
			holder.divider = view.findViewById(R.id.div_avance_visitas_clientes_encuestas);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder)view.getTag();
		}
		currentItem = items.get(position);
		if (currentItem != null) {
			String topText  = currentItem.getTitle();
			String bottomText = currentItem.getSubtitle();
			String leftText = currentItem.getCode();
			// Rows whose code passes hasMatchingCodes, such as "3/3", get the selector_btn_bulto
			// background and a white divider; others, such as "3/4", get item_selector and a light
			// grey divider.
			if(holder.rowContainer != null) {
				// Null codes are treated as not matching.
				if(leftText != null && hasMatchingCodes(leftText) ) {
					holder.rowContainer.setBackgroundDrawable(ContextCompat
							.getDrawable(context, R.drawable.selector_btn_bulto));
					if(holder.divider != null){
						holder.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
					}
				} else{
					holder.rowContainer.setBackgroundDrawable(ContextCompat
							.getDrawable(context, R.drawable.item_selector));
					if(holder.divider != null){
						holder.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.greyLgt));
					}
				}
			}
			if (holder.topText != null) {
				final int fontStyle = currentItem.getSortOrder();
				if (topText != null) {
					holder.topText.setText(topText);
				}
			}
			if (holder.bottomText != null) {
				if (bottomText != null) {
					// The subtitle is shown with AppConstants.HASH_SYMBOL in front of it.
					holder.bottomText.setText(AppConstants.HASH_SYMBOL + bottomText);
					holder.bottomText.setVisibility(View.VISIBLE);
				} else {
					// A recycled row hidden here is made visible again when a later item has
					// a subtitle; the same holds for leftText.
					holder.bottomText.setVisibility(View.GONE);
				}
			}
			if (holder.leftText != null) {
				if (leftText != null) {
					holder.leftText.setText(leftText);
					holder.leftText.setVisibility(View.VISIBLE);
				} else {
					holder.leftText.setVisibility(View.GONE);
				}
			}
		}
		return view;
	}

    /**
     * Must cover the two values getItemViewType returns, so the list keeps a separate recycle pool
     * for each row type.
     */
    @Override 
    public int getViewTypeCount() {
    	return 2;
    }

    /**
     * Matches rows in performFiltering off the UI thread, then hands the result list to
     * publishResults, which swaps it into items.
     */
    public class ItemFilter extends Filter {
        @SuppressLint("DefaultLocale")
		@Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            ArrayList<Order> snapshot;
            // The snapshot is taken once, from items as they stand on the first call. Every later
            // call filters that same full list, not the previous result.
            synchronized (lock) {
                if (originalItems == null) {
                    originalItems = new ArrayList<Order>(items);
                }
                snapshot = originalItems;
            }
            // An empty constraint returns a copy of the whole snapshot, which restores every row.
            if (constraint == null || constraint.length() == 0) {
                synchronized (lock) {
                    ArrayList<Order> list = new ArrayList<Order>(snapshot);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching ignores case: the constraint and each item's text are both lowercased
                // with the default locale.
                final String prefix = constraint.toString().toLowerCase();
                ArrayList<Order> list = snapshot;
                int count = list.size();

                final ArrayList<Order> newValues = new ArrayList<Order>(count);

                String[] segments = null;
                int segCount = 0;
                // A '*' or any whitespace switches to ordered-segment matching; for example,
                // "ca*ro" splits into "ca" and "ro".
                boolean segmented = prefix.contains("*") || prefix.contains(" ");
                if (segmented) {
                	segments = prefix.split("\\*|\\s");
                	segCount = segments.length;
                }
                
                // One buffer is reused for every item; an item's text is its title and subtitle
                // joined by a space.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    Order value = list.get(i);
                    
                    buffer.setLength(0);
                    // A null title or subtitle counts as empty text.
                    buffer.append(value.getTitle() != null ? value.getTitle().toLowerCase() : "");
                    buffer.append(" ");
                    buffer.append(value.getSubtitle() != null ? value.getSubtitle().toLowerCase() : "");
                    final String valueText = buffer.toString();
                    
                    if (segmented) {
						// every segment has to appear in the text, in the given order
						if(segments.length != 0 && !valueText.startsWith(prefix)) {
							int charIndex = valueText.startsWith(segments[0]) ? 0 : 
								valueText.indexOf(segments[0]);
							for (int j = 1; j < segCount; j++){
								if (charIndex > -1) {
									charIndex = valueText.indexOf(segments[j], charIndex);
								}
							}
	                        if (charIndex > -1) {
	                            newValues.add(value);
	                            continue;
	                        }
	                	} else {
	                        newValues.add(value);
	                	}
                    } else {
	                    // First match needs to start with given prefix
	                    if (valueText.startsWith(prefix)) {
	                        newValues.add(value);
	                    } else {
	                    	// otherwise any word of the text may start with the prefix
		                    final String[] words = valueText.split("[,\\s\\-:]");
		                    final int wordCount = words.length;
		
		                    for (int k = 0; k < wordCount; k++) {
		                        final String word = words[k];
		
		                        if (word.startsWith(prefix)) {
		                            newValues.add(value);
		                            break;
		                        }
		                    }
		                }
	                }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread. It replaces the contents of items in place with the result list,
         * then notifies the list so it redraws.
         */
        @SuppressWarnings("unchecked")
		@Override
        public void publishResults(CharSequence constraint, FilterResults results) {

        	items.clear();
        	items.addAll((ArrayList<Order>) results.values);
            notifyDataSetChanged();
        }
    }
}
