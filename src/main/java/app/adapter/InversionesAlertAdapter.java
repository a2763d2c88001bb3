/*
 * Binds InversionItem rows into a list view, showing the item's name, a line built from its code,
 * upper-cased type and tag, and a percentage of achieved against target. Rows are inflated once,
 * their views are cached in a holder, and they are bound again when recycled. The first filter
 * pass copies items into originalItems, and each result rewrites items in place. Matching runs
 * against the name and tag joined by a space.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import app.messages.AppConstants;
import app.model.InversionItem;

import java.util.ArrayList;
import java.util.TreeSet;

public class InversionesAlertAdapter extends ArrayAdapter<InversionItem> {
	public ArrayList<InversionItem> items;

	public LayoutInflater inflater;
	public InversionesFilter filter;
	public Context context;

	/**
	 * Guards the snapshot copies, since performFiltering runs on a worker thread.
	 */
	public final Object filterLock = new Object();
	/**
	 * Null until the first filter pass; after that it holds the unfiltered rows.
	 */
	public ArrayList<InversionItem> originalItems = null;

	public InversionItem currentItem;
	public boolean expanded = false;
	public boolean pending = false;
	public TreeSet<Integer> expandedPositions = new TreeSet<Integer>();

	/**
	 * The list passed in is shared with the superclass, so clear() and publishResults act on the
	 * same object.
	 */
	public InversionesAlertAdapter(Context pContext, int pTextViewResourceId,ArrayList<InversionItem> pItems) {
		super(pContext, pTextViewResourceId, pItems);

		inflater = LayoutInflater.from(pContext);
		this.items = pItems;
		this.context = pContext;
	}

	/**
	 * Dropping the snapshot makes the next filter pass copy the fresh contents.
	 */
	@Override
	public void clear() {
		originalItems = null;
		super.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public InversionItem getItem(int position) {
		return items.get(position);
	}

	/**
	 * Positions held in expandedPositions report type 1, which fits the two types declared below.
	 */
	@Override
	public int getItemViewType(int position) {
		if (expandedPositions.contains(position)) {
			return 1;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	public static class InversionesRowHolder {
		public RelativeLayout progressLayout;
		public ProgressBar progressBar;
		public TextView primaryText;
		public TextView secondaryText;
		public TextView quantityText;
	}

	/**
	 * Inflates or recycles a row, then fills the name, the secondary line and the progress block
	 * from the item at position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		getItemViewType(position);

		final InversionesRowHolder holder;

		if (convertView == null) {
			holder = new InversionesRowHolder();
			convertView = inflater.inflate(R.layout.row_item_inversiones_alerta, parent, false);

			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pbRowItemAlerta);
			holder.primaryText = (TextView) convertView.findViewById(R.id.tvRowItemTextoPrincipalAlerta);
			holder.secondaryText = (TextView) convertView.findViewById(R.id.tvRowItemTextoSecundarioAlerta);
			holder.quantityText = (TextView) convertView.findViewById(R.id.tvRowItemCantidadProgressAlerta);
			holder.progressLayout = (RelativeLayout) convertView.findViewById(R.id.rlProgress);

			convertView.setTag(holder);
		} else {
			holder = (InversionesRowHolder) convertView.getTag();
		}
		
		currentItem = items.get(position);
		
		if (currentItem != null) {
			if (holder.primaryText != null) {
				holder.primaryText.setText(currentItem.getName());
			}
			if(holder.secondaryText != null){
				// Joins the hash symbol constant with the code, then the upper-cased type and the
				// tag, separated by " - ".
				String secondary = AppConstants.HASH_SYMBOL+currentItem.getCode()+" - "+currentItem.getType().toUpperCase() + " - "+currentItem.getTag();
				holder.secondaryText.setText(secondary);
			}
			
			if (holder.progressLayout != null) {

				holder.progressLayout.setVisibility(android.view.View.VISIBLE);
				if (holder.quantityText != null) {
					// A target of zero or less hides the progress block, which also keeps the
					// division below from running with a zero divisor.
					if (currentItem.getTarget() > 0) {//hay que validar que el objetivo sea mayor a cero
						holder.progressLayout.setVisibility(android.view.View.VISIBLE);
						// Truncated percentage: achieved 7 of target 8 gives 87.5, shown as 87%.
						// An achieved value above the target gives text above 100%.
						final int progress = (int) ((double) currentItem.getAchieved() / currentItem.getTarget() * 100.0);
						holder.quantityText.setText(String.valueOf(progress)+"%");
						holder.progressBar.setProgress(progress);
					} else {
						holder.progressLayout.setVisibility(android.view.View.GONE);
					}
				}
			}
		}

		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new InversionesFilter();
		}

		return filter;
	}

	public class InversionesFilter extends Filter {
		/**
		 * Uses the same matching rules as CoberturaAlertAdapter on the name and tag joined by a
		 * space, so a split prefix can span both. For example, "bo an" matches name "Bono" with
		 * tag "Anual", and the plain prefix "anu" matches through the tag word.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (originalItems == null) {
				synchronized (filterLock) {
					originalItems = new ArrayList<InversionItem>(items);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				synchronized (filterLock) {
					ArrayList<InversionItem> list = new ArrayList<InversionItem>(originalItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<InversionItem> values = originalItems;
				int count = values.size();

				ArrayList<InversionItem> newValues = new ArrayList<InversionItem>(count);
				String[] prefixParts = null;
				int partsCount = 0;
				boolean isSplitPrefix = false;

				if (prefixString.contains("*") || prefixString.contains(" ")) {
					prefixParts = prefixString.split("\\*|\\s");
					isSplitPrefix = true;
					partsCount = prefixParts.length;
				}

				StringBuffer sb = new StringBuffer();

				for (int i = 0; i < count; i++) {
					InversionItem value = values.get(i);	

					//Se filtran por NOMBRE y TAG concatenados con un espacio
					sb.setLength(0);
					String valString = sb.append(value.getName().toLowerCase()).append(" ").append(value.getTag().toLowerCase()).toString();
					
					if (isSplitPrefix) {

						if (prefixParts.length == 0 || valString.startsWith(prefixString)) {
							newValues.add(value);
						} else {

							//Todas las partes deben aparecer en orden
							int index;
							String thisPart = prefixParts[0];

							if (valString.startsWith(thisPart)) {
								index = 0;
							} else {
								index = valString.indexOf(thisPart);
							}

							// Each part is searched from the start of the previous match, so
							// overlapping parts still count.
							for (int j = 1; j < partsCount; j++) {
								if (index > -1) {
									index = valString.indexOf(prefixParts[j], index);
								} else {
									break;
								}
							}

							if (index > -1) {
								newValues.add(value);
							}
						}

					} else {
						if (valString.startsWith(prefixString)) {
							newValues.add(value);
						} else {
							final String[] words = valString.split("[,\\s\\-:]");
							final int wordCount = words.length;

							for (int k = 0; k < wordCount; k++) {
								if (words[k].startsWith(prefixString)) {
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
		 * Runs on the UI thread. It replaces the shared list's contents with the matches and
		 * refreshes the view.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			items.clear();
			items.addAll((ArrayList<InversionItem>) results.values);
			notifyDataSetChanged();
		}

	}
}
