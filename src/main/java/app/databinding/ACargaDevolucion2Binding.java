package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/a_carga_devolucion2: the views with ids, in the order OrderLoadBinding passes them. */
public abstract class ACargaDevolucion2Binding extends ViewDataBinding {
    /**
     * The fields are public and final. They are set once in the constructor and read directly by
     * callers, with no lookup by id.
     */
    public final androidx.appcompat.widget.AppCompatButton bCargarP;
    public final androidx.appcompat.widget.AppCompatButton bFinP;
    public final android.widget.ImageButton btnCargaPedBuscarProd;
    public final android.widget.LinearLayout filaDesc;
    public final android.widget.LinearLayout filaMotC;
    public final android.widget.ImageButton iconFalt;
    public final android.widget.ImageButton iconRep;
    public final android.view.View identificator;
    public final android.widget.LinearLayout lDescripcionProducto;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.LinearLayout llFirst;
    public final android.widget.LinearLayout llSecond;
    public final android.widget.TextView rowItemCargaCount;
    public final android.widget.TextView rowItemCargaDA;
    public final android.widget.TextView rowItemCargaDescripcion;
    public final android.widget.TextView rowItemCargaPrecio;
    public final android.widget.TextView rowItemCargaPreciouni;
    public final android.widget.TextView rowItemCargaStock;
    public final android.widget.TextView rowItemCargaTotal;
    public final android.widget.ScrollView scroll;
    public final android.widget.Spinner spMotivos;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvLP;
    public final android.widget.EditText txtCant;
    public final android.widget.AutoCompleteTextView txtCodProd;
    public final android.widget.EditText txtDesc;
    public final android.widget.EditText txtRemito;
    public final android.view.View viewDevider;

    /**
     * Parameter order must match the caller's argument order. Several neighbours share a type,
     * such as the LinearLayouts, TextViews and EditTexts. Swapping two of them still compiles but
     * binds the wrong views to the fields.
     */
    protected ACargaDevolucion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton bCargarP,
            androidx.appcompat.widget.AppCompatButton bFinP,
            android.widget.ImageButton btnCargaPedBuscarProd,
            android.widget.LinearLayout filaDesc,
            android.widget.LinearLayout filaMotC,
            android.widget.ImageButton iconFalt,
            android.widget.ImageButton iconRep,
            android.view.View identificator,
            android.widget.LinearLayout lDescripcionProducto,
            android.widget.LinearLayout linearLayout3,
            android.widget.LinearLayout llFirst,
            android.widget.LinearLayout llSecond,
            android.widget.TextView rowItemCargaCount,
            android.widget.TextView rowItemCargaDA,
            android.widget.TextView rowItemCargaDescripcion,
            android.widget.TextView rowItemCargaPrecio,
            android.widget.TextView rowItemCargaPreciouni,
            android.widget.TextView rowItemCargaStock,
            android.widget.TextView rowItemCargaTotal,
            android.widget.ScrollView scroll,
            android.widget.Spinner spMotivos,
            android.widget.TextView tvDesc,
            android.widget.TextView tvLP,
            android.widget.EditText txtCant,
            android.widget.AutoCompleteTextView txtCodProd,
            android.widget.EditText txtDesc,
            android.widget.EditText txtRemito,
            android.view.View viewDevider) {
        // The binding component, root view and local field count go straight to ViewDataBinding.
        // This class keeps none of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.bCargarP = bCargarP;
        this.bFinP = bFinP;
        this.btnCargaPedBuscarProd = btnCargaPedBuscarProd;
        this.filaDesc = filaDesc;
        this.filaMotC = filaMotC;
        this.iconFalt = iconFalt;
        this.iconRep = iconRep;
        this.identificator = identificator;
        this.lDescripcionProducto = lDescripcionProducto;
        this.linearLayout3 = linearLayout3;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rowItemCargaCount = rowItemCargaCount;
        this.rowItemCargaDA = rowItemCargaDA;
        this.rowItemCargaDescripcion = rowItemCargaDescripcion;
        this.rowItemCargaPrecio = rowItemCargaPrecio;
        this.rowItemCargaPreciouni = rowItemCargaPreciouni;
        this.rowItemCargaStock = rowItemCargaStock;
        this.rowItemCargaTotal = rowItemCargaTotal;
        this.scroll = scroll;
        this.spMotivos = spMotivos;
        this.tvDesc = tvDesc;
        this.tvLP = tvLP;
        this.txtCant = txtCant;
        this.txtCodProd = txtCodProd;
        this.txtDesc = txtDesc;
        this.txtRemito = txtRemito;
        this.viewDevider = viewDevider;
    }

    /**
     * Uses the default component from DataBindingUtil. That is the same as calling the
     * four-argument overload with it.
     */
    public static ACargaDevolucion2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ACargaDevolucion2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id ties this binding to a_carga_devolucion2. The fields only describe views
        // in that layout.
        return ViewDataBinding.<ACargaDevolucion2Binding>inflateInternal(inflater, R.layout.a_carga_devolucion2, root, attachToRoot, component);
    }
}
