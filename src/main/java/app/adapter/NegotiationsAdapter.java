/*
 * Shows DetailItem rows with kind, value, unit and an icon, and narrows them by typed text. The
 * first filter pass snapshots items into allItems. Each pass then matches against kind and value
 * joined by a space, and publishResults refills items in place. Each bound icon gets a click
 * handler that opens FotoAmpliada with the item's fields when the item has an image path.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.messages.AppConstants;
import app.model.DetailItem;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.FotoAmpliada;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

public class NegotiationsAdapter extends ArrayAdapter<DetailItem> {

	public ArrayList<DetailItem> items; 
	public Context context;
	public DetailItem boundItem;
	public String imagePath;
	public Bitmap photo;
	public LayoutInflater inflater;
	public NegotiationFilter filter;

	public final Object lock = new Object();
	/**
	 * Unfiltered copy of items. It is taken on the first filter pass and dropped by clear, so the
	 * next pass copies the current contents.
	 */
	public ArrayList<DetailItem> allItems = null;
	public boolean enabled = false;
	public boolean changed = false;	
	/**
	 * Positions in this set report view type 1 and all others report 0, within the two types from
	 * getViewTypeCount.
	 */
	public TreeSet<Integer> alternateRows = new TreeSet<Integer>();

	public NegotiationsAdapter(Context context, int textViewResourceId, ArrayList<DetailItem> objects) {
		super(context, textViewResourceId, objects);
		inflater = LayoutInflater.from(context);
		this.items = objects;
		this.context = context;
	}

	public void clear() {
		this.allItems = null;
		super.clear();
	}

	public DetailItem getItem(int position) {
		return items.get(position);
	}

	public int getCount() {
		return items.size();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new NegotiationFilter();
		}
		return filter;
	}

	public class NegotiationFilter extends Filter {

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// Later passes must read this snapshot, not items, because publishResults has already
			// overwritten items with an earlier result.
			if (allItems == null) {
				synchronized (lock) {
					allItems = new ArrayList<DetailItem>(items);
				}
			}

			if (constraint == null || constraint.length() == 0) {
				synchronized (lock) {
					ArrayList<DetailItem> list = new ArrayList<DetailItem>(allItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				String filterString = constraint.toString().toLowerCase();

				ArrayList<DetailItem> values = allItems;
				int count = values.size();

				ArrayList<DetailItem> newValues = new ArrayList<DetailItem>(count);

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
					DetailItem item = values.get(i);

					// retrieve the two elements of DetailItem (kind and value)
					sbuffer.setLength(0);
					sbuffer.append(item.getKind().toLowerCase());
					sbuffer.append(" ");
					sbuffer.append(item.getValue().toLowerCase());

					// Because kind and value are joined, a spaced query can span both. For
					// example, "bolt 12" against "hex bolt 1234" finds "bolt" at 4 and then "12"
					// at 9, so the item is kept.
					String str = sbuffer.toString();

					// Prefix mode keeps an item when the joined text, or any piece of it split on
					// commas, whitespace, hyphens or colons, starts with the query.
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
						// An empty fragment array, from a query of only spaces or asterisks, keeps
						// the item with no search. So does joined text that starts with the whole
						// query.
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
			// items is the list passed to the parent, so clearing and refilling it changes what
			// getCount, getItem and getView see.
			items.clear();
			items.addAll((ArrayList<DetailItem>) results.values);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);

		NegotiationViewHolder holder = null;

		// Only rows without a recycled view are inflated. The holder cached in the tag keeps the
		// five view lookups from repeating.
		if (convertView == null) {

			holder = new NegotiationViewHolder();
			convertView = inflater.inflate(R.layout.row_item_negociaciones_alerta, parent, false);

			holder.titleView = (TextView) convertView.findViewById(R.id.tvRowItemTextoPrincipalAlerta);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tvRowItemTextoSecundarioAlerta);
			holder.extraView = (TextView) convertView.findViewById(R.id.tvRowItemDatosExtraAlerta);
			holder.quantityView = (TextView) convertView.findViewById(R.id.tvRowItemCantidadProgressAlerta);
			holder.iconView = (ImageView) convertView.findViewById(R.id.row_item_producto_icon);
			convertView.setTag(holder);
		} else {
			holder = (NegotiationViewHolder) convertView.getTag();

		}

		boundItem = items.get(position);

		if (boundItem != null) {
			if (holder.titleView != null) {
				holder.titleView.setText(boundItem.getKind());
			}
			if (holder.subtitleView != null) {
				holder.subtitleView.setText(AppConstants.HASH_SYMBOL + boundItem.getValue());
			}
			if (holder.extraView != null) {
				holder.extraView.setVisibility(TextView.VISIBLE);
				holder.extraView.setText(boundItem.getUnit());
			}

			if (holder.iconView != null) {
				// The notes field is treated as an image file path. When it is empty or the file
				// does not exist, getCount is used as a drawable resource id instead.
				imagePath = boundItem.getNotes();
				if (imagePath != null && !imagePath.equals("")) {
					File file = new File(imagePath);
					if (file.exists()) {
						// The decoded bitmap is kept in photo, which each bind overwrites, as it
						// does imagePath and boundItem.
						photo = BitmapFactory.decodeFile(imagePath);
						holder.iconView.setImageBitmap(photo);
					} else {
						holder.iconView.setImageResource(boundItem.getCount());
					}
				} else {
					holder.iconView.setImageResource(boundItem.getCount());
				}
				
				// Every bind replaces the listener. It reads items by the captured position at
				// click time, so it uses whatever item sits there when tapped.
				holder.iconView.setOnClickListener(new View.OnClickListener() {
				     public void onClick(View v) {
				    	 DetailItem item = items.get(position);
				    	 
				    	 String itemCodeProduct = item.getValue();
				    	 String itemDescriProduct = item.getKind();
				    	 String itemPathImage = item.getNotes();
				    	 String itemStock = item.getLabel();
				    	 // A color other than empty or "0" is appended to the stock label after a
				    	 // dot, so label "12" with color "5" sends "12.5".
				    	 if((item.getColor() != null) && (item.getColor().length() > 0) && !item.getColor().equals("0")){
				    		 itemStock = itemStock+"."+item.getColor();
				    	 }
				    	 boolean itemEssInStock = item.isEnabled();
				    	 
				    	 // The viewer is started only when the item has a non-empty image path.
				    	 if((itemPathImage != null) && !itemPathImage.equals("")){
					    	 Intent intent = new Intent(NegotiationsAdapter.this.context, FotoAmpliada.class);
					    	 intent.putExtra("ARTICULO", itemCodeProduct);
					    	 intent.putExtra("DESCRI", itemDescriProduct);
					    	 intent.putExtra("RUTA", itemPathImage);	
					    	 intent.putExtra("STOCK", itemStock);
					    	 intent.putExtra("ESSINSTOCK", itemEssInStock);
					    	 NegotiationsAdapter.this.context.startActivity(intent);
				    	 }
				    }
				});
			}
		}
		return convertView;
	}

	public static class NegotiationViewHolder {
		
		public TextView titleView;
		public TextView subtitleView;
		public TextView extraView;
		public TextView quantityView;
		public ImageView iconView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
