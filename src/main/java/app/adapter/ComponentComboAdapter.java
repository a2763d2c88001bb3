/*
 * Lists the components of a combo article, each with minus and plus buttons and its stock. Taps
 * are forwarded to a ComponentClickListener with the row position, after the adapter's running
 * total of selected units is updated. When rows are rebound, that total, the anchor count, each
 * row's selection and the stock parsed in bind decide which buttons stay active. Binding a row
 * writes the shared fields blockedArticle and maxQuantity, which onBindViewHolder reads right
 * after for the same row.
 */
package app.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.rowsimples.RowComboComponenteArticulo;

import java.util.List;

public class ComponentComboAdapter extends RecyclerView.Adapter<ComponentComboAdapter.ComponentViewHolder> {
    /**
     * Running total of plus taps minus minus taps across all rows; it starts at 0 and is not tied
     * to any single row.
     */
    private int currentPosition;
    private List<RowComboComponenteArticulo> rows;
    /**
     * Static, so every instance shares it and each constructor call replaces the previous
     * listener.
     */
    private static ComponentClickListener clickListener;
    /**
     * Total at which further additions stop: once currentPosition equals it, every plus button is
     * disabled on its next bind.
     */
    private int anchorPosition;
    /**
     * This field and blockedArticle both hold values from the row last bound, written by bind just
     * before onBindViewHolder reads them.
     */
    private int maxQuantity;

    private boolean blockedArticle;

    private Handler handler = new Handler();
    private boolean pendingUpdate = false;
    private boolean pendingRefresh = false;


    public ComponentComboAdapter(List<RowComboComponenteArticulo> rows, int anchorPosition, ComponentClickListener clickListener) {
        this.rows = rows;
        this.clickListener = clickListener;
        this.anchorPosition = anchorPosition;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item layout and return a new ViewHolder
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_combo_item, parent, false);
        return new ComponentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        // Bind the data to the views in the ViewHolder
        RowComboComponenteArticulo row = rows.get(position);
        holder.bind(row);

        // NO cambiar la visibilidad del ícono bloqueado: ya lo manejó bind()

        if (blockedArticle) {
            // A blocked component locks both buttons, dimmed to 40%, whatever its quantity.
            holder.minusButton.setAlpha(0.4f);
            holder.minusButton.setClickable(false);
            holder.plusButton.setAlpha(0.4f);
            holder.plusButton.setClickable(false);
        } else {
            // Minus works only while this row has units selected, so the button is off at zero.
            if (row.getQuantitySelected() != 0) {
                holder.minusButton.setAlpha(1f);
                holder.minusButton.setClickable(true);
            } else {
                holder.minusButton.setAlpha(0.4f);
                holder.minusButton.setClickable(false);
            }
            // Plus turns off when the combo total reaches the anchor or this row reaches its
            // stock. Example: with anchor 5, total 3, stock 2 and 2 selected, plus is disabled
            // here but not in rows still below their stock.
            if (anchorPosition == getCurrentPosition() || row.getQuantitySelected() >= maxQuantity) {
                holder.plusButton.setAlpha(0.4f);
                holder.plusButton.setClickable(false);
            } else {
                holder.plusButton.setAlpha(1f);
                holder.plusButton.setClickable(true);
            }
        }
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Positions passed to these callbacks are adapter positions at tap time.
     */
    public interface ComponentClickListener {
        void onMinus(View view, int position);

        void onPlus(View view, int position);

        void onQuantityClick(View view, int position);
    }

    public class ComponentViewHolder extends RecyclerView.ViewHolder {
        TextView codeText;
        TextView descriptionText;
        ImageButton minusButton;
        ImageButton plusButton;
        TextView quantityText;
        LinearLayout itemContainer;
        TextView stockBText;
        TextView stockUText;
        ImageView suggestedIcon;
        ImageView blockedIcon;

        public ComponentViewHolder(View view) {
            super(view);
            // Initialize views
            codeText = view.findViewById(R.id.component_code);
            descriptionText = view.findViewById(R.id.component_description);
            minusButton = view.findViewById(R.id.minus_button);
            plusButton = view.findViewById(R.id.plus_button);
            quantityText = view.findViewById(R.id.quantity_of_product);
            itemContainer = view.findViewById(R.id.product_item_container);
            stockBText = view.findViewById(R.id.product_stock_B);
            stockUText = view.findViewById(R.id.product_stock_U);
            suggestedIcon = view.findViewById(R.id.ivIconArtSug);
            blockedIcon = view.findViewById(R.id.ivIconBlockedArticle);
            minusButton.setOnClickListener(this::handleMinusClick);
            plusButton.setOnClickListener(this::handlePlusClick);


            quantityText.setOnClickListener(this::handleQuantityClick);

        }

        private void handleQuantityClick(View view) {
            // Solo se abre la cantidad si alguno de los botones está habilitado
            if (plusButton.isClickable() || minusButton.isClickable()) {
                selectQuantity(view);
            }

        }

        private void handlePlusClick(View view) {
            increment(view);
        }

        private void handleMinusClick(View view) {
            decrement(view);
        }

        private void decrement(View view) {

            // Taps are ignored when getAdapterPosition() returns NO_POSITION. The counter changes before the
            // listener runs, so the listener sees the new total.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                setCurrentPosition(getCurrentPosition() - 1);
                clickListener.onMinus(view, getAdapterPosition());
            }
        }


        private void increment(View view) {
            // Same order as decrement, with the total raised by one.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                setCurrentPosition(getCurrentPosition() + 1);
                clickListener.onPlus(view, getAdapterPosition());
            }

        }

        private void selectQuantity(View view) {

            // Opens the quantity entry for this row only when there is a listener and a valid
            // adapter position.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onQuantityClick(view, getAdapterPosition());
            }

        }


        void bind(RowComboComponenteArticulo row) {
            // Bind the data to the views
            Articulo articuloForRow = row.getArticulo();
            int quantitySelected = row.getQuantitySelected();
            // Stored in the adapter field rather than the holder, so onBindViewHolder can lock the
            // buttons for this row.
            blockedArticle = row.isBlockedArticle();
            String stockB = "";
            String stockU = "";

            codeText.setText(articuloForRow.codigo);
            descriptionText.setText(articuloForRow.descripcion);
            quantityText.setText(String.valueOf(quantitySelected));

            // A null bulto count leaves stockB empty, which hides its badge and lifts the plus
            // limit below; a unit count of 0 is left out.
            if (articuloForRow.bultosEnStock != null) {
                stockB += String.valueOf(articuloForRow.bultosEnStock);
            }

            if (articuloForRow.unidadesEnStock != null && articuloForRow.unidadesEnStock != 0) {
                stockU += String.valueOf(articuloForRow.unidadesEnStock);
            }

            boolean sinStock = MyApp.getInstance().prefsRepository.isArticuloSinStock(articuloForRow);

            boolean empty = (stockB.length() == 0);

            stockBText.setText(stockB);
            stockUText.setText(stockU);

            // Blocked components use the no-stock background too.
            if (sinStock || blockedArticle) {
                stockBText.setBackgroundResource(R.drawable.selector_btn_sinstock);
                stockUText.setBackgroundResource(R.drawable.selector_btn_sinstock);
            } else {
                stockBText.setBackgroundResource(R.drawable.selector_btn_bulto);
                stockUText.setBackgroundResource(R.drawable.selector_btn_unidad);
            }
            stockBText.setVisibility(empty ? View.GONE : View.VISIBLE);
            blockedIcon.setVisibility(blockedArticle ? View.VISIBLE : View.GONE);
            // The unit badge is hidden for every row, even though its text and background were set
            // above.
            stockUText.setVisibility(View.GONE);

            try {
                // maxQuantity caps plus: it is the bulto count when known, else 100000000, so no
                // cap applies in practice. Example: stockB "4" stops plus once the row has 4
                // selected.
                if (stockB.length() != 0) {
                    maxQuantity = Integer.parseInt(stockB);
                } else {
                    maxQuantity = 100000000;
                }
            } catch (Exception e) {
            }

            // The suggested icon shows when the article matches a suggestion for the current
            // client.
            boolean hasSuggest = MyApp.getInstance().articleRepository.matchesSugerido(articuloForRow, MyApp.getInstance().prefsRepository.getClienteActual());
            if (hasSuggest) {
                suggestedIcon.setVisibility(View.VISIBLE);
            } else {
                suggestedIcon.setVisibility(View.GONE);
            }
        }

    }
}
