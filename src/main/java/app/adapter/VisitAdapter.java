/*
 * Shows IconItem visit rows, all inflated from the one layout passed to the constructor, each with
 * a background drawable, a title, a subtitle prefixed by AppConstants.HASH_SYMBOL and two counter
 * texts. getView reuses holders cached on the view tag and hides the subtitle when it is null.
 * items is shared with the superclass and read by getCount, getItem and getView. ItemFilter
 * snapshots items into fullList on first use, filters that snapshot by title and subtitle, and
 * writes the matches back into items, while clear drops the snapshot.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import app.messages.AppConstants;
import app.model.IconItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class VisitAdapter extends ArrayAdapter<IconItem>  {
	
		/**
		 * Layout resource inflated for every row, whatever its view type.
		 */
		public int layoutResId;
		public ArrayList<IconItem> items;
		public LayoutInflater inflater;
		public Context context;
		
		public final Object lock = new Object();
	    /**
	     * Full row set captured on the first filter pass; clear resets it to null so the next pass
	     * recaptures.
	     */
	    public ArrayList<IconItem> fullList = null;
	        
	    public boolean showArrow = false;
	    public boolean checkable = false;

	    /**
	     * Positions reported as view type 1 by getItemViewType.
	     */
	    public TreeSet<Integer> selectedPositions = new TreeSet<>();
		public IconItem currentItem;
		
		public ItemFilter filter;
		
		/**
		 * Subviews cached on the row's tag; any the layout lacks stay null and are checked before
		 * use.
		 */
		public static class ViewHolder {
		    public RelativeLayout rowLayout;		
		    public TextView topText, bottomText, dailyText, monthlyText;
		    public View backgroundView;
		}
		
		public VisitAdapter(Context context, int resource, ArrayList<IconItem> values) {		
			super(context, resource, values);
			inflater = LayoutInflater.from(context);
			this.items = values;		
			this.context = context;
			this.layoutResId = resource;
		}
		
		@Override
		public void clear() {
			fullList = null;
			super.clear();
		}
		@Override
		public IconItem getItem(int i) {
			return items.get(i);
		}
		@Override
		public int getCount() {
			return items.size();
		}
		@Override
		public Filter getFilter() {
			if (filter == null) filter = new ItemFilter();
			return filter;
		}
		@Override 
		public int getItemViewType(int position) {
			return selectedPositions.contains(position) ? 1 : 0;
		}
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			    int type = getItemViewType(position);		    
			    ViewHolder vh;
		    if (convertView == null) {			
		        vh = new ViewHolder();			        
				// Because one layout is inflated for both types, the same lookups fill every
				// holder.
				convertView = inflater.inflate(layoutResId, parent, false);
		

		        vh.topText = (TextView)convertView.findViewById(R.id.row_toptext);
		        vh.bottomText = (TextView)convertView.findViewById(R.id.row_bottom_text);
		        vh.dailyText = (TextView)convertView.findViewById(R.id.row_left_text_diario);
		        vh.monthlyText = (TextView)convertView.findViewById(R.id.row_left_text_mensual);
		        vh.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rlRowVisitaClientesArtSug); 
		        
		        convertView.setTag(vh);			        
		    }
		    else { vh = (ViewHolder) convertView.getTag(); }
			    
			
		    currentItem = items.get(position);		    

		    if (currentItem != null) {
		    	String bottomText = currentItem.getSubtitle();
		    	String topText = currentItem.getTitle();
		    	// The size fields carry counters: spacing is the daily figure, and width over
		    	// height the monthly one. For example, spacing 4, width 12 and height 30 show 4
		    	// and 12/30.
		    	int progress = currentItem.getSpacing();
		    	int max = currentItem.getWidth();
		    	int limit = currentItem.getHeight();
		    	Drawable background = currentItem.getIcon();
		    	// The item's state is used as the color for backgroundView.
		    	int  bColor = currentItem.getState();
		    	String limitS = String.valueOf(max) +"/"+String.valueOf(limit);
		    	if (vh.rowLayout != null) {
		    		vh.rowLayout.setBackgroundDrawable(background);
					if (vh.backgroundView != null)
							vh.backgroundView.setBackgroundColor(bColor);
		    	}
		    	
		    	if (vh.topText != null) {
		      
			            if (topText != null)
			            	vh.topText.setText(topText);
			            
				}

				if (vh.bottomText != null) {			
	
					// The subtitle is made visible again when present, since a recycled view may
					// have been hidden for an earlier row.
					if (bottomText != null) {
						vh.bottomText.setText(AppConstants.HASH_SYMBOL+bottomText);
						vh.bottomText.setVisibility(View.VISIBLE);
					}
					else
						vh.bottomText.setVisibility(View.GONE);	
						
				}
				
				if (vh.dailyText != null) {			
					vh.dailyText.setText(String.valueOf(progress));
				}
				
				if (vh.monthlyText != null) {			
					
					vh.monthlyText.setText(limitS);
				}

		    }		    		    		    
		    
		    return convertView;
		}
		
		
		
		/*
		 * FILTRO
		 */
		
		public class ItemFilter extends Filter {        	
			
		    @SuppressWarnings("unchecked")
			@Override
		    public FilterResults performFiltering( CharSequence constraint ) {
		        
		        FilterResults results = new FilterResults();
		        final List<IconItem> list;
		        
		        // Snapshot taken once, so later queries always search every row rather than the
		        // last result.
		        if ( fullList == null ) {
		            synchronized ( lock ) {
		                fullList = new ArrayList<>( items );
		            }
		        }
	
		        //if filter string is empty, return all data
		        if ( constraint == null || ( constraint != null && constraint.length() == 0 ) ) {
		            // A null or empty query restores the whole snapshot as a new list.
		            synchronized ( lock ) {
		                list = new ArrayList<>( fullList );
		                results.values = list;
		                results.count = list.size();
		            }
		        }
		        else {
		        	
					String filterString = constraint.toString().toLowerCase();	        
		            IconItem item;
		            
		            list = fullList;
		            int count = list.size();
		            final List<IconItem> newValues = new ArrayList<>( count );    
		            String[] tokens = null;
		            boolean multiWord = false;
		            
		            int tokenCount = 0;
		            // A '*' or a space splits the query into tokens that must appear in order.
		            if( filterString.contains( "*" ) || filterString.contains( " " ) ) {	            	
		            	// separo por wildcard o espacios
		            	tokens = filterString.split("\\*|\\s");	            	
		            	multiWord = true;
		            	tokenCount = tokens.length;	            	
		            }
		            StringBuffer sb = new StringBuffer();
		            
		            for ( int i = 0; i < count; i++ ) {
		            	
		                item = list.get( i );	                
	
		                // primero trato de matchear la cadena completa
		            	sb.setLength(0);
		                // The match text is the lowercased title, a space, then the subtitle if
		                // present. The title must be non-null.
		                sb.append( item.getTitle().toLowerCase() );
		                sb.append( " ");
		                // A null subtitle leaves only the trailing space after the title.
		                if (item.getSubtitle() != null)
		                	sb.append(item.getSubtitle().toLowerCase());			               
		                
		                String target = sb.toString();	                
		                
			            if ( !multiWord ) {	                
			                if ( target.startsWith( filterString ) ) {
			                	newValues.add( item );	
			                }
			                else {
			                	// A single word matches as a prefix of the whole text or of any
			                	// piece split at a comma, whitespace, hyphen or colon.
			                	String[] spItem = target.split(  "[,\\s\\-:]" );
			                    for ( String subItem : spItem ) {
			                        if ( subItem.startsWith( filterString ) ) {	                        
			                            newValues.add( item );
			                            break;
			                        }
			                    }
			                }
			            }
			            else {
			            	
			            	if (tokens.length == 0 || target.startsWith(filterString))
			            		newValues.add( item );
			            	else {
			            		
			            		int idx, tokIdx;		            		
			            		
			            		// a partir de aca tengo que ver si matchea toda esta cadena
			            		if (target.startsWith(tokens[0]))
			            			idx = 0;
			            		else {		            		
			            			idx = target.indexOf(tokens[0]);
			            			if (idx <= -1)
			            				idx = target.indexOf(tokens[0]);
			            		}		            		
			            		tokIdx = 1;		            		
			            		
			            		// Stops at the first token not found from the previous match
			            		// position; for example, 'x*z' against 'xyz ' finds 'x' at 0 and
			            		// 'z' at 2, so the row is kept.
			            		while (tokIdx < tokenCount && idx > -1) {		            			
			            			idx = target.indexOf(tokens[tokIdx], idx);
			            			tokIdx++;		            			
			            		}
			            		if (idx > -1)
			            			newValues.add( item );
			            	}
			            	
			            }	                                             
		            }
		            results.values = newValues;
		            results.count = newValues.size();
		        }
		        
		        return results;
		    }
		
		    @Override
		    public void publishResults( CharSequence contraint, FilterResults results )
		    {
		        //noinspection unchecked
				items.clear();
	            // The matches replace the shown rows in place, and the list is told to redraw.
	            items.addAll((ArrayList<IconItem>) results.values);  
		        notifyDataSetChanged();
		    }
		}
	
		
		
	}
