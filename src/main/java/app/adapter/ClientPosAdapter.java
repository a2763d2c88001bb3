/*
 * Shows Order rows as numbered client entries. Positions listed in selectedPositions use a
 * progress layout; all other positions use either the right-icon layout or the client row layout.
 * getView binds the row number, key, title, subtitle, code and detail text, plus a
 * count-over-limit bar on progress rows, and skips any view the chosen layout lacks. items is
 * shared with the superclass and read by getCount, getItem and getView. ItemFilter keeps an
 * unfiltered copy in fullList, filters that copy by title and subtitle, and writes the matches
 * back into items; clear discards the copy.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import app.model.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class ClientPosAdapter extends ArrayAdapter<Order> {
	
	public Context context;	
	public LayoutInflater inflater;
	/**
	 * List given to the superclass constructor; filtering clears and refills it in place.
	 */
	public ArrayList<Order> items;
	
	public final Object lock = new Object();
    /**
     * Unfiltered copy made on the first filter pass; null before that and after clear.
     */
    public ArrayList<Order> fullList = null;
        
    public boolean iconRight = false;
    public boolean selectable = false;
    public boolean multiSelect = false;
    public boolean showHeader = false;
    public boolean sortable = false;
    public boolean checkable = false;
    public boolean expanded = false;
    
    /**
     * Positions drawn with the progress layout; getItemViewType checks membership.
     */
    public TreeSet<Integer> selectedPositions = new TreeSet<>();
	/**
	 * Reassigned on each getView call to the row being bound.
	 */
	public Order currentItem;
	
	public ItemFilter filter;
	
	/**
	 * Subviews cached on a row's tag; lookups the chosen layout cannot satisfy leave fields null.
	 */
	public static class ViewHolder {
	    public RelativeLayout rowLayout;		
	    public TextView topText, bottomText, rightText, numberText, titleText, cuitText;		   
	    public ProgressBar progressBar;
	    public TextView progressLabel;
	}
	
	public ClientPosAdapter(Context context, int resource, ArrayList<Order> values) {		
		super(context, resource, values);
		inflater = LayoutInflater.from(context);
		this.items = values;
		this.context = context;
	}

	@Override
	public void clear() {
		fullList = null;
		super.clear();
	}
	@Override
	public Order getItem(int i) {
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
		// Progress rows are type 1 and all others type 0. With two declared types, recycled views
		// never cross layouts, so the tag's holder fits the view.
		return selectedPositions.contains(position) ? 1 : 0;
	}
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		    int type = getItemViewType(position);		    
		    ViewHolder vh;
		    if (convertView == null) {			
		        vh = new ViewHolder();			        
		        switch (type) {		        
		                case 1:			                	
			                convertView = inflater.inflate(R.layout.row_simple_progress, parent, false);
			                vh.progressBar = convertView.findViewById(R.id.progress_survey_list);
			                vh.progressLabel = convertView.findViewById(R.id.tv_progress_survey_list);
			                break;
		                case 0:
		                    if (iconRight)
		                    	convertView = inflater.inflate(R.layout.row_simple_icono_a_la_derecha, parent, false);
		                    else
		                    	convertView = inflater.inflate(R.layout.row_cliente_mod_pos, parent, false);		                    
		                    // rightText is looked up only for type 0 rows, so progress rows leave
		                    // it null and never show the code.
		                    vh.rightText = convertView.findViewById(R.id.tvText_R);		                    
		                    break;			                    
		        }			        
		        
		        // These lookups run for both layouts; any id a layout lacks simply yields null.
		        vh.rowLayout = convertView.findViewById(R.id.layRow_mpos);			        			        
		        vh.numberText = convertView.findViewById(R.id.tvNumCliPos);		        
		        vh.titleText = convertView.findViewById(R.id.tvRowResultadoEnvioTitle);
		        vh.topText = convertView.findViewById(R.id.tvTopText_RZMpos);
		        vh.bottomText = convertView.findViewById(R.id.tvRowResultadoEnvioBottom);
		        vh.cuitText = convertView.findViewById(R.id.tvCuit_mpos);
		        
		        convertView.setTag(vh);			        
		    }
		    else { vh = (ViewHolder) convertView.getTag(); }
			    
			
		    // Position indexes items, which holds only the rows that survived the last filter.
		    currentItem = items.get(position);		    

		    if (currentItem != null) {

		    	// Row numbers are 1-based, so position 0 shows 1. This view is used without a null
		    	// check, so every layout reaching here must contain its id.
		    	vh.numberText.setText(String.valueOf(position + 1));
						
				if (vh.titleText != null) {
					// The key goes in the title view and the title in the top view; both take
					// getSortOrder as their color, with -1 meaning white.
					String title = currentItem.getKey();
					int titleColor = currentItem.getSortOrder();				
					if (title != null)
						vh.titleText.setText(title);				
					if (titleColor != -1)
						vh.titleText.setTextColor(titleColor); 
					else 
						vh.titleText.setTextColor(Color.WHITE);
				}
				
				if (vh.topText != null) {
					String title = currentItem.getTitle();
					int titleColor = currentItem.getSortOrder();				
					if (title != null)
						vh.topText.setText(title);				
					if (titleColor != -1)
						vh.topText.setTextColor(titleColor); 
					else 
						vh.topText.setTextColor(Color.WHITE);
				}
				
				if (vh.bottomText != null) {
					String subtitle = currentItem.getSubtitle();
					// Visibility is reset before the null check because a recycled view may still
					// be hidden from an earlier row.
					vh.bottomText.setVisibility(View.VISIBLE);
					if (subtitle != null) {
						vh.bottomText.setText(subtitle);						
					}
					else vh.bottomText.setVisibility(View.GONE);
				}
				
				if (vh.rightText != null) {
					String subtitle = currentItem.getCode();
					vh.rightText.setVisibility(View.VISIBLE);
					if (subtitle != null) {
						vh.rightText.setText(subtitle);						
					}
					else vh.rightText.setVisibility(View.GONE);
				}

				if (vh.cuitText != null) {
					// The detail string is shown in the cuit view and hidden when null.
					String cuit = currentItem.getDetail();
					vh.cuitText.setVisibility(View.VISIBLE);
					if (cuit != null) {
						vh.cuitText.setText(cuit);						
					}
					else vh.cuitText.setVisibility(View.GONE);
				}

				// For example, count 7 with limit 20 sets the bar to 7 of 20 and the label to
				// 7/20.
				if (type == 1 && vh.progressBar != null) {
				    int progress = currentItem.getCount();
				    int max = currentItem.getLimit();
				    vh.progressBar.setMax(max);
				    vh.progressBar.setProgress(progress);
				    vh.progressLabel.setText(String.valueOf(progress)+ "/" +String.valueOf(max));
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
	        final List<Order> list;
	        
	        // Copying on the first pass means every later query searches the full set, not the
	        // last result.
	        if ( fullList == null ) {
	            synchronized ( lock ) {
	                fullList = new ArrayList<>( items );
	            }
	        }

	        //if filter string is empty, return all data
	        if ( constraint == null || ( constraint != null && constraint.length() == 0 ) ) {
	            // A null or empty query yields a copy of everything in the snapshot.
	            synchronized ( lock ) {
	                list = new ArrayList<>( fullList );
	                results.values = list;
	                results.count = list.size();
	            }
	        }
	        else {
	        	
				String filterString = constraint.toString().toLowerCase();	        
	            Order item;
	            
	            list = fullList;
	            int count = list.size();
	            final List<Order> newValues = new ArrayList<>( count );    
	            String[] tokens = null;
	            boolean multiWord = false;
	            
	            int tokenCount = 0;
	            // Either a '*' or a space switches to ordered-token matching.
	            if( filterString.contains( "*" ) || filterString.contains( " " ) ) {	            	
	            	// separo por wildcard o espacios
	            	tokens = filterString.split("\\*|\\s");	            	
	            	// Splitting at each separator means doubled separators give empty tokens,
	            	// which match at the current position and so change nothing.
	            	multiWord = true;
	            	tokenCount = tokens.length;	            	
	            }
	            StringBuffer sb = new StringBuffer();
	            
	            for ( int i = 0; i < count; i++ ) {
	            	
	                item = list.get( i );	                

	                // primero trato de matchear la cadena completa
	            	sb.setLength(0);
	                // The match text is the lowercased title, a space, then the lowercased
	                // subtitle. The title getter is dereferenced here, so it may not be null; a
	                // null subtitle counts as empty.
	                sb.append( item.getTitle().toLowerCase() );
	                sb.append( " ");
	                sb.append(item.getSubtitle() != null ? item.getSubtitle().toLowerCase() : "");
	                
	                String target = sb.toString();	                
                
		            if ( !multiWord ) {	                
		                if ( target.startsWith( filterString ) ) {
		                	newValues.add( item );	
		                }
		                else {
		                	// Without separators, a row matches when the text, or a word cut at a
		                	// comma, whitespace, hyphen or colon, begins with the query.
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
		            		
		            		// Each token is searched from the start index of the previous match,
		            		// so 'ab*b' matches 'ab' because 'b' is found at index 1 after 'ab' at
		            		// 0.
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
	        // Replaces the visible rows in place and triggers a redraw.
	        items.addAll((ArrayList<Order>) results.values);
	        notifyDataSetChanged();
	    }
	}
	
	
}
