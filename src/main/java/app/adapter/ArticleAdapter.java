/*
 * Backs a list of Order rows with two row layouts and a text filter. getItemViewType sends each
 * position in selectedPositions to a progress layout and every other position to a plain or
 * right-icon layout. getView then fills whichever holder fields that layout provides, from the
 * Order's title, subtitle, code, remarks (read as a photo path), counts and flags. items is the
 * list handed to the superclass and is what getCount, getItem, getView and findByCode read.
 * ItemFilter snapshots items into fullList on first use and later replaces its contents with the
 * matches, while clear drops that snapshot.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.FotoAmpliada;

import app.model.Order;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class ArticleAdapter extends ArrayAdapter<Order>  {
	
	/**
	 * Row being bound by the latest getView call; it is reassigned on every call, so only code
	 * that runs during that call can rely on it.
	 */
	public Order currentItem;
	/**
	 * Last bitmap decoded in getView; the photo click listener opens the enlarged view only while
	 * this field is non-null.
	 */
	public Bitmap bitmap;
	public LayoutInflater inflater;
	/**
	 * Same list passed to the superclass constructor; filtering rewrites it in place, so it holds
	 * only the rows currently shown.
	 */
	public ArrayList<Order> items;		

	public String photoPath;
	public Context context;
	
	/**
	 * Guards the copies between items and fullList made inside performFiltering, which Filter runs
	 * off the UI thread.
	 */
	public final Object lock = new Object();
    /**
     * Unfiltered snapshot, null until the first filter pass and again after clear. Every later
     * pass filters this snapshot rather than items, so rows hidden by one query come back with the
     * next.
     */
    public ArrayList<Order> fullList = null;
    
    /**
     * When set, type 0 rows use the right-icon layout, and rows with no image get their icon
     * cleared instead of hidden.
     */
    public boolean iconRight = false;
    public boolean showHeader = false;
    
    /**
     * Holds positions, not items, that render with the progress layout; adding the same position
     * twice has no effect.
     */
    public TreeSet<Integer> selectedPositions = new TreeSet<>();
    
    public ItemFilter filter;
	
	/**
	 * Caches a row's subviews on its tag; fields the inflated layout lacks stay null, and getView
	 * checks each one before use.
	 */
	public static class ViewHolder {
		public TextView topText, bottomText, bottomRightText;		    
	    public ImageView productIcon, randomIcon, monthlyIcon;
	    public ProgressBar progressBar;
	    public TextView progressLabel;
	}
	
	@Override
	public void clear() {
		// The snapshot is reset before clearing so that a later filter pass does not bring the old
		// rows back.
		fullList = null;
		super.clear();
	}
	public ArticleAdapter(Context context, int layoutResourceId, ArrayList<Order> values) {		
		super(context, layoutResourceId, values);
		inflater = LayoutInflater.from(context);
		this.items = values;	     
		
		this.context=context;
		
	}
	
	/**
	 * Appends a row and marks its index as a progress row. With three rows present, the new row is
	 * index 3, so position 3 gets view type 1.
	 */
	public void addProgressItem(Order item) {
		items.add(item);	
		selectedPositions.add(items.size()-1);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Filter getFilter() {
	    if (filter ==null)
	    	filter = new ItemFilter();
	    return filter;
	}

	@Override 
	public int getItemViewType(int position) {
		// Type 1 selects the progress layout and type 0 the plain one. Declaring two types makes
		// the list recycle views only between rows of the same type, so the holder read from
		// getTag always matches the layout.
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
		    // A view is inflated only when none is recycled. The switch fills the type-specific
		    // holder fields, and the text views common to both layouts are looked up afterwards.
		    if (convertView == null) {			
		        vh = new ViewHolder();			        
		        switch (type) {		        
		                case 1:			                	
			                convertView = inflater.inflate(R.layout.row_simple_progress, parent, false);
			                vh.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_survey_list);
			                vh.progressLabel = (TextView)convertView.findViewById(R.id.tv_progress_survey_list);
			                vh.randomIcon = (ImageView)convertView.findViewById(R.id.row_item_ic_random);
			                vh.monthlyIcon = (ImageView)convertView.findViewById(R.id.row_item_ic_esmensual);
			                break;
		                case 0:
		                    if (iconRight)
		                    	convertView = inflater.inflate(R.layout.row_simple_icono_a_la_derecha, parent, false);	
		                    else
		                    	convertView = inflater.inflate(R.layout.row_simple, parent, false);	
		                    vh.productIcon = (ImageView)convertView.findViewById(R.id.row_item_producto_icon);
		                    break;			                    
		        }			        
		        
			        
		        vh.bottomRightText =  (TextView)convertView.findViewById(R.id.row_bottontext_r);
		        vh.bottomText = (TextView)convertView.findViewById(R.id.row_bottontext);
		        vh.topText = (TextView)convertView.findViewById(R.id.row_toptext);
			    
		        convertView.setTag(vh);		        
		        
			} else { vh = (ViewHolder) convertView.getTag(); }
		    
			
		        // Reads items, so the position always refers to the filtered list.
		        currentItem = items.get(position);		    

		        if (currentItem != null) {

		        	// imagen, si existe	        	
		    		if (vh.productIcon != null) {			
		    					
					    // Remarks is treated as a file path and must be non-null, since equals is
					    // called on it. An empty path falls back to the resource id from
					    // getPosition, where -1 means no icon.
					    photoPath = currentItem.getRemarks();				    							    
	    		    	int position_ = currentItem.getPosition();  
	    		    	// si la ruta es not empty entonces tengo una imagen, sino uso un icono predefinido		    	
			    		
			    		
	    		    	if(!photoPath.equals("")){	    		    			
			    		
	    		    		
	    		    		File f = new File(photoPath);
	    		    		if (f.exists()){	
	    		    			// si la imagen existe		    			
	    		    			bitmap = BitmapFactory.decodeFile(photoPath);                    
	    		    			vh.productIcon.setImageBitmap(bitmap);
	    		    			vh.productIcon.setVisibility(View.VISIBLE);
	    		    			// The listener's fields copy the title, subtitle and remarks when
	    		    			// the listener is created, so each listener keeps its own row's
	    		    			// values after currentItem moves on.
	    		    			vh.productIcon.setOnClickListener(new View.OnClickListener() {

	    		    				String articulo=currentItem.getTitle(), descri=currentItem.getSubtitle(),ruta=currentItem.getRemarks();

	    		    				@Override
	    		    				public void onClick(View v) {
	    		    					if(bitmap!=null){		           		        	    				        	
	    		    						Intent intent=new Intent(context, FotoAmpliada.class);
	    		    						intent.putExtra("ARTICULO", articulo);
	    		    						intent.putExtra("DESCRI", descri);
	    		    						intent.putExtra("RUTA", ruta);
	    		    						context.startActivity(intent);
	    		    					}
	    		    				}
	    		    			});				
	    		    		}		    				    
	    		    	
			    		}
	    		    	else
	    		    		if (position_ !=-1){
	    		    			// getPosition is used here as a drawable resource id.
	    		    			vh.productIcon.setImageResource(position_);
	    		    			vh.productIcon.setVisibility(View.VISIBLE);
	    		    		}
	    		    		else
	    		    			// con icono a la derecha se limpia la imagen; si no, se oculta el icono
	    		    			if (iconRight) {
	    		    				vh.productIcon.setImageBitmap(null);
		                		}
		                		else
		                		{
		                			vh.productIcon.setVisibility(View.GONE);    
		                		}
		    		}
	    		    		    

			if (vh.topText != null) {
				String topText = currentItem.getTitle();
				// getSortOrder doubles as the title's text color; -1 selects white.
				int titleColor = currentItem.getSortOrder();
				if (topText != null)
					vh.topText.setText(topText);				
				if (titleColor != -1)
					vh.topText.setTextColor(titleColor);
				else
					vh.topText.setTextColor(Color.WHITE);	
			}
				
				if (vh.bottomText != null) {
					String subtitle = currentItem.getSubtitle();
					// Visibility is set back to VISIBLE first because a recycled view may have
					// been hidden for an earlier row with no subtitle.
					vh.bottomText.setVisibility(View.VISIBLE);
					if (subtitle != null) {
						vh.bottomText.setText(subtitle);						
					}
					else vh.bottomText.setVisibility(View.GONE);
				}
				
				if (vh.bottomRightText != null) {
					String subRightText = currentItem.getCode();
					vh.bottomRightText.setVisibility(View.VISIBLE);
					if (subRightText != null) {
						vh.bottomRightText.setText(subRightText);						
					}
					else vh.bottomRightText.setVisibility(View.GONE);
				}
				
				// Only progress rows have a bar. Count is shown against limit on both the bar and
				// the label; for example, count 3 and limit 10 give a bar at 3 of 10 and the text
				// 3/10.
				if (type == 1 && vh.progressBar != null) {
				    int progress = currentItem.getCount();
				    int max = currentItem.getLimit();
				    vh.progressBar.setMax(max);
				    vh.progressBar.setProgress(progress);
				    vh.progressLabel.setText(String.valueOf(progress)+ "/" +String.valueOf(max));
		    	}

				// Only the progress layout looks up these two icons. isCheckable controls the
				// random icon and isVisible controls the monthly one.
				if (vh.randomIcon != null ){
					if (currentItem.isCheckable()){
						vh.randomIcon.setVisibility(View.VISIBLE); 
					} else {
						vh.randomIcon.setVisibility(View.GONE);
					}
				}
				
				if (vh.monthlyIcon != null ){
						if (currentItem.isVisible()){
							vh.monthlyIcon.setVisibility(View.VISIBLE);
						}else {
							vh.monthlyIcon.setVisibility(View.GONE);				
						}
				}
		    }

	            return convertView;
	}

				
				
		@Override
		public Order getItem(int i) {
			return items.get(i);
		}
		
		/**
		 * Returns the first row whose fullCode equals code, or null when none does. Every row's fullCode
		 * must be non-null.
		 */
		public Order findByCode(String code) {
			// Scans items linearly, so after a filter pass only the rows still shown are searched.
			Order o;
			int cnt = items.size();
			for (int i = 0;i < cnt;i++) {
				o = items.get(i);
				if (o.getFullCode().equals(code))
					return o;
			}
			return null;
		}
	
	/**
	 * Matches rows against a lowercased query, working from fullList and handing the matches to
	 * publishResults.
	 */
	public class ItemFilter extends Filter {
	    	
	    	
		@SuppressWarnings("unchecked")
		@Override
	    public FilterResults performFiltering( CharSequence constraint ) {
	    	
	        FilterResults results = new FilterResults();
	        final List<Order> list;
	        
	        // The first pass copies the current rows, and the copy is kept, so later passes still
	        // see every row after publishResults has narrowed items.
	        if ( fullList == null ) {
	            synchronized ( lock ) {
	                fullList = new ArrayList<>( items );
	            }
	        }

	        //if filter string is empty, return all data
	        if ( constraint == null || ( constraint != null && constraint.length() == 0 ) ) {
	            // A null or empty query returns a copy of the whole snapshot, restoring every row.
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
	            // A '*' or a space turns the query into ordered tokens; otherwise the query is
	            // matched as a single prefix.
	            if( filterString.contains( "*" ) || filterString.contains( " " ) ) {	            	
	            	// separo por wildcard o espacios
	            	tokens = filterString.split("\\*|\\s");	            	
	            	// A query made only of separators, such as a lone '*', yields no tokens
	            	// because split drops trailing empty strings, and such a query then keeps
	            	// every row.
	            	multiWord = true;
	            	tokenCount = tokens.length;	            	
	            }
	            StringBuffer sb = new StringBuffer();
	            
	            for ( int i = 0; i < count; i++ ) {
	            	
	                item = list.get( i );	                

	                // primero trato de matchear la cadena completa
	            	sb.setLength(0);
	                // Title and subtitle are joined with a space and lowercased. The title may not
	                // be null; a null subtitle counts as empty.
	                sb.append( item.getTitle().toLowerCase() );	                
	                sb.append( " ");
	                sb.append(item.getSubtitle() != null ? item.getSubtitle().toLowerCase() : "");	                
	                
	                String target = sb.toString();	                
                
		            // A single-word query keeps a row when the whole text, or any piece split at a
		            // comma, whitespace, hyphen or colon, starts with the query. For example,
		            // 'agu' matches 'botella agua' through the piece 'agua'.
		            if ( !multiWord ) {	                
		                if ( target.startsWith( filterString ) ) {
		                	newValues.add( item );	
		                }
		                else {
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
		            		
		            		// Tokens must appear in order. Each search starts where the previous
		            		// token was found, not after it, and an empty token from doubled
		            		// separators matches in place. For example, 'coca*lit' against 'coca
		            		// cola litro ' finds 'coca' at 0 and 'lit' at 10, so the row is kept.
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
	        // Runs on the UI thread and swaps the shown rows in place. Because items is the
	        // superclass's list, the adapter's own count and items follow the new contents.
	        items.addAll((ArrayList<Order>) results.values);
	        notifyDataSetChanged();
	    }
	}
	}
