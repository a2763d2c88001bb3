/*
 * Binds StatusItem rows into a list view. Each row shows the item's tag, a progress bar and a
 * quantity, plus up/down buttons when the item is visible and a collapsible panel holding its
 * message. The buttons change the item's progress in place, clamped to 0..99, and then report
 * through the change listener; opening the panel reports through the expand listener. The first
 * filter pass copies the full list into originalItems, and every result then rewrites items with
 * the matches, so items holds what is displayed. clear() drops that copy so the next filter starts
 * from the new contents.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import app.model.StatusItem;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.TreeSet;

public class CoberturaAlertAdapter extends ArrayAdapter<StatusItem> {
	public ArrayList<StatusItem> items;

	public LayoutInflater inflater;
	public CoberturaFilter filter;
	public Context context;

	/**
	 * Guards the snapshot copies, since performFiltering runs on a worker thread while the list is
	 * used on the UI thread.
	 */
	public final Object filterLock = new Object();
	/**
	 * Null until the first filter pass; after that it holds the unfiltered rows while items holds
	 * only the current matches.
	 */
	public ArrayList<StatusItem> originalItems = null;

	public StatusItem currentItem;
	public boolean expanded = false;
	public boolean pending = false;
	/**
	 * Any position held here reports view type 1, and every other position reports type 0.
	 */
	public TreeSet<Integer> expandedPositions = new TreeSet<Integer>();

	public interface OnRowExpandListener {
		public void onRowExpanded(boolean pIsExpanded, int pPosition,String pNombre);
	}

	public OnRowExpandListener expandListener;

	public void setRowExpandListener(OnRowExpandListener pListener) {
		expandListener = pListener;
	}

	public interface OnQuantityChangedListener {
		public void onQuantityChanged();
	}

	public OnQuantityChangedListener changeListener;

	public void setChangeListener(OnQuantityChangedListener pListener) {
		changeListener = pListener;
	}

	/**
	 * The same list object is passed to the superclass and kept in items, so superclass operations
	 * such as clear() and the filter's publishResults act on one shared list.
	 */
	public CoberturaAlertAdapter(Context pContext, int pTextViewResourceId,ArrayList<StatusItem> pItems) {
		super(pContext, pTextViewResourceId, pItems);

		inflater = LayoutInflater.from(pContext);
		this.items = pItems;
		this.context = pContext;
	}

	/**
	 * Resetting the snapshot first makes the next filter pass copy the list's new contents instead
	 * of the old unfiltered rows.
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
	public StatusItem getItem(int position) {
		return items.get(position);
	}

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

	public static class CoberturaRowHolder {
		public ProgressBar progressBar;
		public TextView primaryText;
		public TextView secondaryText;
		public TextView quantityText;
		public RelativeLayout progressLayout;
		public Button upButton;
		public Button downButton;
		public LinearLayout buttonsLayout;
		public LinearLayout coverageLayout;
		public LinearLayout articlesLayout;
		public TextView articlesText;
	}

	/**
	 * Builds or recycles a row and binds it to the item at position. Listeners are attached again
	 * on every bind, so a recycled row acts on its new position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		getItemViewType(position);

		final CoberturaRowHolder holder;

		// Views are looked up once per inflated row and cached in a holder stored as the view's
		// tag, and recycled rows reuse that holder.
		if (convertView == null) {
			holder = new CoberturaRowHolder();
			convertView = inflater.inflate(R.layout.row_item_cobertura_x_rubro_alerta, parent, false);

			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pbRowItemAlerta);
			holder.primaryText = (TextView) convertView.findViewById(R.id.tvRowItemTextoPrincipalAlerta);
			holder.secondaryText = (TextView) convertView.findViewById(R.id.tvRowItemTextoSecundarioAlerta);
			holder.quantityText = (TextView) convertView.findViewById(R.id.tvRowItemCantidadProgressAlerta);
			holder.progressLayout = (RelativeLayout) convertView.findViewById(R.id.rlProgress);
			holder.buttonsLayout = (LinearLayout) convertView.findViewById(R.id.llBotonesUpDownCobertura);
			holder.coverageLayout = (LinearLayout) convertView.findViewById(R.id.llCoberturaPorRubro);
			holder.articlesLayout = (LinearLayout) convertView.findViewById(R.id.llListaArticulosEnCobertura);
			holder.upButton = (Button) convertView.findViewById(R.id.btRowItemBotonUpProgressAlerta);
			holder.downButton = (Button) convertView.findViewById(R.id.btRowItemBotonDownProgressAlerta);
			holder.articlesText = (TextView) convertView.findViewById(R.id.tvListaArticulosEnCobertura);

			convertView.setTag(holder);
		} else {
			holder = (CoberturaRowHolder) convertView.getTag();
		}
		
		// Overwritten on every bind, so the click handlers below read items.get(position) again
		// instead of relying on it.
		currentItem = items.get(position);

		final String name = currentItem.getName();
		final String tag = currentItem.getTag();
		final boolean entered = currentItem.isVisible();
		final int send = currentItem.getProgress();
		currentItem.getSize();
		final String message = currentItem.getMessage();
		final boolean done = currentItem.isDone();

		// The up/down buttons appear only for items whose visible flag is set.
		if(entered){
			holder.buttonsLayout.setVisibility(View.VISIBLE);
		}else{
			holder.buttonsLayout.setVisibility(View.GONE);
		}
		
		if (currentItem != null) {
			if (holder.secondaryText != null) {
				holder.secondaryText.setText(tag);
			}

			if(holder.coverageLayout != null){
				// Toggles the message panel. Collapsing clears the item's done flag. Expanding
				// happens only when the message is non-empty; it sets done and notifies the expand
				// listener with the position and name.
				holder.coverageLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(holder.articlesLayout != null){

							StatusItem si = items.get(position);

							if(holder.articlesLayout.getVisibility() == View.VISIBLE){
								si.setDone(false);
								holder.articlesLayout.setVisibility(View.GONE);
							}else{
								if(message != null && message.length() > 0){

									si.setDone(true);
									holder.articlesLayout.setVisibility(View.VISIBLE);

									expandListener.onRowExpanded(true, position, name);
								}
							}
						}
					}
				});

				// The done flag carries the open or closed state, so a recycled row shows the
				// panel as the item left it.
				if(done){
					holder.articlesLayout.setVisibility(View.VISIBLE);
				}else{
					holder.articlesLayout.setVisibility(View.GONE);
				}

				if(holder.articlesText != null){
					holder.articlesText.setText(message);
				}
			}

			if (holder.progressLayout != null && holder.quantityText != null) {

				bindCoberturaRow(holder,entered,position);

				// Without buttons the bar is full when size is non-zero and at least the progress.
				// For example, size 3 with progress 2 gives 100 and the covered background, while
				// size 0 always gives 0 and the uncovered background.
				if (!entered) {
					if (currentItem.getSize() >= send && currentItem.getSize() != 0) {
						holder.progressBar.setProgress(100);
						if(holder.articlesLayout != null){
							holder.articlesLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fondoArticulosEnCobertura));
						}
					} else {
						holder.progressBar.setProgress(0);
						if(holder.articlesLayout != null){
							holder.articlesLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fondoArticulosSinCobertura));
						}
					}
				}
			}

			// Each click updates the row and the item first, then calls the change listener.
			if (holder.upButton != null) {
				holder.upButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						incrementQuantity(holder, position);
						changeListener.onQuantityChanged();
					}
				});
			}

			if (holder.downButton != null) {

				holder.downButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						decrementQuantity(holder, position);
						changeListener.onQuantityChanged();
					}
				});

			}
		}

		return convertView;
	}

	/**
	 * Without buttons the quantity text reads size/progress, for example "3/2". With buttons the
	 * bar is all or nothing, full when progress is above zero, and the text shows the progress
	 * alone.
	 */
	public final void bindCoberturaRow(CoberturaRowHolder pHolder,boolean visible, int position) {

		StatusItem currentItem = items.get(position);

		//Sin botones se muestra el texto tamaño/progreso
		if(!visible){

			String enter = String.valueOf(currentItem.getSize());
			String leave = String.valueOf(currentItem.getProgress());
			pHolder.quantityText.setText(enter+"/"+leave);

			return;
		}
		
		final int enteredQty = currentItem.getProgress();

		if(enteredQty > 0){

			pHolder.progressBar.setProgress(100);
		}else{
			pHolder.progressBar.setProgress(0);
		}
		pHolder.quantityText.setText(String.valueOf(enteredQty));
	}

	/**
	 * Lowers progress by one but not below zero, so 1 becomes 0 and empties the bar, and 0 stays
	 * 0. The row text and the item are both updated so a later bind shows the same value.
	 */
	public void decrementQuantity(CoberturaRowHolder pHolder, int position) {

		StatusItem currentItem = items.get(position);

		final int quantity0 = currentItem.getProgress();

		final int quantity1 = Math.max(0, quantity0 - 1);

		if(quantity1 == 0){
			pHolder.progressBar.setProgress(0);
		}
		pHolder.quantityText.setText(String.valueOf(quantity1));

		currentItem.setProgress(quantity1);
	}

	/**
	 * Raises progress by one up to 99, so 99 stays 99. Any result above zero fills the bar.
	 */
	public void incrementQuantity(CoberturaRowHolder pHolder, int position) {

		StatusItem currentItem = items.get(position);

		final int quantity0 = currentItem.getProgress();

		final int quantity1 = Math.min(99, quantity0 + 1);

		if(quantity1 > 0){
			pHolder.progressBar.setProgress(100);
		}
		pHolder.quantityText.setText(String.valueOf(quantity1));

		currentItem.setProgress(quantity1);

	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new CoberturaFilter();
		}

		return filter;
	}

	public class CoberturaFilter extends Filter {
		/**
		 * Matches only against the lower-cased tag, and a null or empty prefix returns a copy of
		 * the snapshot. A prefix containing '*' or a space is split into parts. An item then
		 * matches if the tag starts with the whole prefix or every part occurs in order, so
		 * "ab*cd" matches "xxabyycd". A prefix made only of separators yields no parts and matches
		 * everything. Otherwise the tag, or any of its words split on commas, whitespace, hyphens
		 * or colons, must start with the prefix, so "ro" matches "azul-rojo".
		 */
		@SuppressWarnings("unchecked")
		@Override
		public FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (originalItems == null) {
				synchronized (filterLock) {
					originalItems = new ArrayList<StatusItem>(items);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				synchronized (filterLock) {
					ArrayList<StatusItem> list = new ArrayList<StatusItem>(originalItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<StatusItem> values = originalItems;
				int count = values.size();

				ArrayList<StatusItem> newValues = new ArrayList<StatusItem>(count);
				String[] prefixParts = null;
				int partsCount = 0;
				boolean isSplitPrefix = false;

				if (prefixString.contains("*") || prefixString.contains(" ")) {
					prefixParts = prefixString.split("\\*|\\s");
					isSplitPrefix = true;
					partsCount = prefixParts.length;
				}

				// One buffer is reused to build every item's match string.
				StringBuffer sb = new StringBuffer();

				for (int i = 0; i < count; i++) {
					StatusItem value = values.get(i);	

					//Se filtra únicamente por el tag
					sb.setLength(0);
					String valString = sb.append(value.getTag().toLowerCase()).toString();
					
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

							// Each later part is searched from where the previous part starts, not
							// where it ends, so parts may overlap.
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
		 * Runs on the UI thread. It empties and refills the shared list in place so the adapter
		 * and superclass see the same matches, then refreshes the view.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			items.clear();
			items.addAll((ArrayList<StatusItem>) results.values);
			notifyDataSetChanged();
		}

	}

}
