/*
 * Shows OptionItem rows as two-line entries of detail and extra text, and narrows them by typed
 * text. The adapter and its AlertFilter share items, which is also the list handed to the
 * ArrayAdapter parent. The first filter pass freezes a copy in allItems, and each pass matches
 * against that copy. publishResults then refills items in place and redraws. clear drops the copy,
 * so the next pass snapshots the new contents.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.model.OptionItem;

import com.fenmelor.masuno.R;

import java.util.ArrayList;
import java.util.TreeSet;

public class AlertActionsAdapter extends ArrayAdapter<OptionItem>  {


	public ArrayList<OptionItem> items; 
	public Context c;

	public LayoutInflater inflater;
	public AlertFilter filter;
	public OptionItem boundItem;

	public final Object lock = new Object();
	/**
	 * Unfiltered copy of items. It stays null until the first filter pass, and clear resets it to
	 * null.
	 */
	public ArrayList<OptionItem> allItems = null;

	public boolean enabled = false;
	public boolean changed = false;

	/**
	 * Positions in this set report view type 1 and all others report 0, which matches the two
	 * types from getViewTypeCount.
	 */
	public TreeSet<Integer> alternateRows = new TreeSet<Integer>();

	public AlertActionsAdapter(Context context, int textViewResourceId,
			ArrayList<OptionItem> objects) {
		super(context, textViewResourceId, objects);
		inflater = LayoutInflater.from(context);
		this.items = objects;
		c = context;
	}

	public void clear() {
		this.allItems = null;
		super.clear();
	}

	public OptionItem getItem(int position) {
		return items.get(position);
	}

	public int getCount() {
		return items.size();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new AlertFilter();
		}
		return filter;
	}

	public class AlertFilter extends Filter {

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// The copy is taken only once. Later passes must read it rather than items, because
			// publishResults has already overwritten items with an earlier result.
			if (allItems == null) {
				synchronized (lock) {
					allItems = new ArrayList<OptionItem>(items);
				}
			}

			if (constraint == null || constraint.length() == 0) {
				synchronized (lock) {
					ArrayList<OptionItem> list = new ArrayList<OptionItem>(allItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				String filterString = constraint.toString().toLowerCase();

				ArrayList<OptionItem> values = allItems;
				int count = values.size();

				ArrayList<OptionItem> newValues = new ArrayList<OptionItem>(count);

				String[] words = null;
				int len = 0;
				boolean startsWith = true;

				// Sacamos los patrones de busqueda
				if (filterString.contains("*") || filterString.contains(" ")) {
					words = filterString.split("\\*|\\s");
					len = words.length;
					startsWith = false;
				}

				final StringBuffer sbuffer = new StringBuffer();

				for (int i = 0; i < count; i++) {
					OptionItem item = values.get(i);

					sbuffer.setLength(0);
					sbuffer.append(item.getDetail().toLowerCase());

					String str = sbuffer.toString();

					// Prefix mode keeps an item when its detail, or any piece of it split on
					// commas, whitespace, hyphens or colons, starts with the query. For example,
					// "sho" keeps "big red shoe" through the piece "shoe".
					if (startsWith) {
						if (str.startsWith(filterString)) {
							newValues.add(item);
						} else {
							String[] words2 = str.split("[,\\s\\-:]");
							for (String word : words2) {
								if (word.startsWith(filterString)) {
									newValues.add(item);
									break;
								}
							}
						}
					} else {
						// A query made only of spaces or asterisks splits into an empty array.
						// That case, and a detail starting with the whole query, keep the item
						// with no fragment search.
						if (words.length != 0 && !str.startsWith(filterString)) {
							// Buscamos en local la palabra (filtro)
							int idx = ((str.startsWith(words[0]) || str
									.indexOf(words[0]) > -1) ? str.indexOf(words[0]) : -1);
							if (idx <= -1) {
								idx = str.indexOf(words[0]);
							}
							
							// Las palabras restantes deben aparecer en orden
							for (int w = 1; (w < len) && (idx > -1); w++) {
								idx = str.indexOf(words[w], idx);
							}
							if (idx > -1) {
								newValues.add(item);
							}
						} else {
							newValues.add(item);
						}
					}

				}

				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// items is the parent's own list, so refilling it here changes what getCount and
			// getItem return.
			items.clear();
			items.addAll((ArrayList<OptionItem>) results.values);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (alternateRows.contains(new Integer(position))) {
			return 1;
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);

		AlertViewHolder holder = null;

		// Inflation happens only without a recycled view. The holder stored as the tag spares
		// recycled rows the view lookups.
		if (convertView == null) {

			holder = new AlertViewHolder();
			convertView = inflater.inflate(R.layout.row_item_acciones_alerta, parent, false);

			holder.titleView = (TextView) convertView.findViewById(R.id.tvRowItemTextoPrincipalAlerta);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tvRowItemTextoSecundarioAlerta);
			convertView.setTag(holder);
		} else {
			holder = (AlertViewHolder) convertView.getTag();

		}

		boundItem = items.get(position);

		if (boundItem != null) {
			if (holder.titleView != null) {
				holder.titleView.setText(boundItem.getDetail());
			}

			if (holder.subtitleView != null) {
				holder.subtitleView.setText(boundItem.getExtra());
			}
		}
		return convertView;
	}

	public static class AlertViewHolder {
		
		public TextView titleView;
		public TextView subtitleView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

}
