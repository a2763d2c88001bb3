package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_send: the views with ids, in the order SendSummaryBinding passes them. */
public abstract class TableDetailBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor follows the same
     * order. A new view goes in at its sorted place in the fields, the parameters, the assignments
     * and SendSummaryBinding's call.
     */
    public final androidx.appcompat.widget.AppCompatButton btEnviar;
    /**
     * One image per row kind. Some suffixes differ from the row names (Nov against
     * tableRowNovedades, Relev against tableRowRelevamientos), so code that pairs a row with its
     * image cannot match on one shared suffix.
     */
    public final android.widget.ImageView imgEnvioCheckin;
    public final android.widget.ImageView imgEnvioContactos;
    public final android.widget.ImageView imgEnvioFotos;
    public final android.widget.ImageView imgEnvioLlamadas;
    public final android.widget.ImageView imgEnvioNov;
    public final android.widget.ImageView imgEnvioPedidos;
    public final android.widget.ImageView imgEnvioRelev;
    public final android.widget.ImageView imgEnvioSchedule;
    public final android.widget.ImageView imgEnvioVolumen;
    public final android.widget.LinearLayout linea;
    public final android.widget.LinearLayout llBotonEnviar;
    public final android.widget.LinearLayout llResultados;
    public final android.widget.ListView lvResultadosEnvio;
    /**
     * One progress bar per row kind. The order one is pbEnvioPed, while its image is
     * imgEnvioPedidos and its row tableRowPedidos.
     */
    public final android.widget.ProgressBar pbEnvioCheckin;
    public final android.widget.ProgressBar pbEnvioContactos;
    public final android.widget.ProgressBar pbEnvioFotos;
    public final android.widget.ProgressBar pbEnvioLlamadas;
    public final android.widget.ProgressBar pbEnvioNov;
    public final android.widget.ProgressBar pbEnvioPed;
    public final android.widget.ProgressBar pbEnvioRelev;
    public final android.widget.ProgressBar pbEnvioSchedule;
    public final android.widget.ProgressBar pbEnvioVolumen;
    public final android.widget.RelativeLayout rlPrincipal;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ScrollView scrContainer;
    public final android.widget.TableLayout tableLayout1;
    /**
     * tableRow0 comes before the nine per-kind rows and has no image or progress bar of its own.
     */
    public final android.widget.TableRow tableRow0;
    public final android.widget.TableRow tableRowCheckin;
    public final android.widget.TableRow tableRowContactos;
    public final android.widget.TableRow tableRowFotos;
    public final android.widget.TableRow tableRowLlamadas;
    public final android.widget.TableRow tableRowNovedades;
    public final android.widget.TableRow tableRowPedidos;
    public final android.widget.TableRow tableRowRelevamientos;
    public final android.widget.TableRow tableRowSchedule;
    public final android.widget.TableRow tableRowVolumen;
    /**
     * Eight TextViews with numeric ids. Nothing in their names ties them to a row kind, so they
     * are reached by field name only.
     */
    public final android.widget.TextView textView01;
    public final android.widget.TextView textView02;
    public final android.widget.TextView textView03;
    public final android.widget.TextView textView04;
    public final android.widget.TextView textView05;
    public final android.widget.TextView textView21;
    public final android.widget.TextView textView31;
    public final android.widget.TextView textView41;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Count texts per row kind, and the sets are uneven. Contactos has no SinCiCo view. Fotos,
     * Nov, Ped and Relev have an Env view where the other kinds have NoEnv. Code that loops over
     * the kinds has to allow for these gaps.
     */
    public final android.widget.TextView tvCheckinNoEnv;
    public final android.widget.TextView tvCheckinSinCiCo;
    public final android.widget.TextView tvCheckinTot;
    public final android.widget.TextView tvContactosNoEnv;
    public final android.widget.TextView tvContactosTot;
    public final android.widget.TextView tvFotosEnv;
    public final android.widget.TextView tvFotosSinCiCo;
    public final android.widget.TextView tvFotosTot;
    public final android.widget.TextView tvLlamadasNoEnv;
    public final android.widget.TextView tvLlamadasSinCiCo;
    public final android.widget.TextView tvLlamadasTot;
    public final android.widget.TextView tvNovEnv;
    public final android.widget.TextView tvNovSinCiCo;
    public final android.widget.TextView tvNovTot;
    public final android.widget.TextView tvPedEnv;
    public final android.widget.TextView tvPedSinCiCo;
    public final android.widget.TextView tvPedTot;
    public final android.widget.TextView tvRelevEnv;
    public final android.widget.TextView tvRelevSinCiCo;
    public final android.widget.TextView tvRelevTot;
    public final android.widget.TextView tvScheduleNoEnv;
    public final android.widget.TextView tvScheduleSinCiCo;
    public final android.widget.TextView tvScheduleTot;
    /**
     * Sorted in by name among the count views, although its name carries no row kind.
     */
    public final android.widget.TextView tvSinCheckInCheckOutTitle;
    public final android.widget.TextView tvVolumenNoEnv;
    public final android.widget.TextView tvVolumenSinCiCo;
    public final android.widget.TextView tvVolumenTot;

    /**
     * 73 positional parameters of only a few distinct types. Swapping two TextViews compiles and
     * shows one count in the other's place.
     */
    protected TableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btEnviar,
            android.widget.ImageView imgEnvioCheckin,
            android.widget.ImageView imgEnvioContactos,
            android.widget.ImageView imgEnvioFotos,
            android.widget.ImageView imgEnvioLlamadas,
            android.widget.ImageView imgEnvioNov,
            android.widget.ImageView imgEnvioPedidos,
            android.widget.ImageView imgEnvioRelev,
            android.widget.ImageView imgEnvioSchedule,
            android.widget.ImageView imgEnvioVolumen,
            android.widget.LinearLayout linea,
            android.widget.LinearLayout llBotonEnviar,
            android.widget.LinearLayout llResultados,
            android.widget.ListView lvResultadosEnvio,
            android.widget.ProgressBar pbEnvioCheckin,
            android.widget.ProgressBar pbEnvioContactos,
            android.widget.ProgressBar pbEnvioFotos,
            android.widget.ProgressBar pbEnvioLlamadas,
            android.widget.ProgressBar pbEnvioNov,
            android.widget.ProgressBar pbEnvioPed,
            android.widget.ProgressBar pbEnvioRelev,
            android.widget.ProgressBar pbEnvioSchedule,
            android.widget.ProgressBar pbEnvioVolumen,
            android.widget.RelativeLayout rlPrincipal,
            android.widget.RelativeLayout rootLayout,
            android.widget.ScrollView scrContainer,
            android.widget.TableLayout tableLayout1,
            android.widget.TableRow tableRow0,
            android.widget.TableRow tableRowCheckin,
            android.widget.TableRow tableRowContactos,
            android.widget.TableRow tableRowFotos,
            android.widget.TableRow tableRowLlamadas,
            android.widget.TableRow tableRowNovedades,
            android.widget.TableRow tableRowPedidos,
            android.widget.TableRow tableRowRelevamientos,
            android.widget.TableRow tableRowSchedule,
            android.widget.TableRow tableRowVolumen,
            android.widget.TextView textView01,
            android.widget.TextView textView02,
            android.widget.TextView textView03,
            android.widget.TextView textView04,
            android.widget.TextView textView05,
            android.widget.TextView textView21,
            android.widget.TextView textView31,
            android.widget.TextView textView41,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvCheckinNoEnv,
            android.widget.TextView tvCheckinSinCiCo,
            android.widget.TextView tvCheckinTot,
            android.widget.TextView tvContactosNoEnv,
            android.widget.TextView tvContactosTot,
            android.widget.TextView tvFotosEnv,
            android.widget.TextView tvFotosSinCiCo,
            android.widget.TextView tvFotosTot,
            android.widget.TextView tvLlamadasNoEnv,
            android.widget.TextView tvLlamadasSinCiCo,
            android.widget.TextView tvLlamadasTot,
            android.widget.TextView tvNovEnv,
            android.widget.TextView tvNovSinCiCo,
            android.widget.TextView tvNovTot,
            android.widget.TextView tvPedEnv,
            android.widget.TextView tvPedSinCiCo,
            android.widget.TextView tvPedTot,
            android.widget.TextView tvRelevEnv,
            android.widget.TextView tvRelevSinCiCo,
            android.widget.TextView tvRelevTot,
            android.widget.TextView tvScheduleNoEnv,
            android.widget.TextView tvScheduleSinCiCo,
            android.widget.TextView tvScheduleTot,
            android.widget.TextView tvSinCheckInCheckOutTitle,
            android.widget.TextView tvVolumenNoEnv,
            android.widget.TextView tvVolumenSinCiCo,
            android.widget.TextView tvVolumenTot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEnviar = btEnviar;
        this.imgEnvioCheckin = imgEnvioCheckin;
        this.imgEnvioContactos = imgEnvioContactos;
        this.imgEnvioFotos = imgEnvioFotos;
        this.imgEnvioLlamadas = imgEnvioLlamadas;
        this.imgEnvioNov = imgEnvioNov;
        this.imgEnvioPedidos = imgEnvioPedidos;
        this.imgEnvioRelev = imgEnvioRelev;
        this.imgEnvioSchedule = imgEnvioSchedule;
        this.imgEnvioVolumen = imgEnvioVolumen;
        this.linea = linea;
        this.llBotonEnviar = llBotonEnviar;
        this.llResultados = llResultados;
        this.lvResultadosEnvio = lvResultadosEnvio;
        this.pbEnvioCheckin = pbEnvioCheckin;
        this.pbEnvioContactos = pbEnvioContactos;
        this.pbEnvioFotos = pbEnvioFotos;
        this.pbEnvioLlamadas = pbEnvioLlamadas;
        this.pbEnvioNov = pbEnvioNov;
        this.pbEnvioPed = pbEnvioPed;
        this.pbEnvioRelev = pbEnvioRelev;
        this.pbEnvioSchedule = pbEnvioSchedule;
        this.pbEnvioVolumen = pbEnvioVolumen;
        this.rlPrincipal = rlPrincipal;
        this.rootLayout = rootLayout;
        this.scrContainer = scrContainer;
        this.tableLayout1 = tableLayout1;
        this.tableRow0 = tableRow0;
        this.tableRowCheckin = tableRowCheckin;
        this.tableRowContactos = tableRowContactos;
        this.tableRowFotos = tableRowFotos;
        this.tableRowLlamadas = tableRowLlamadas;
        this.tableRowNovedades = tableRowNovedades;
        this.tableRowPedidos = tableRowPedidos;
        this.tableRowRelevamientos = tableRowRelevamientos;
        this.tableRowSchedule = tableRowSchedule;
        this.tableRowVolumen = tableRowVolumen;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView05 = textView05;
        this.textView21 = textView21;
        this.textView31 = textView31;
        this.textView41 = textView41;
        this.toolbar = toolbar;
        this.tvCheckinNoEnv = tvCheckinNoEnv;
        this.tvCheckinSinCiCo = tvCheckinSinCiCo;
        this.tvCheckinTot = tvCheckinTot;
        this.tvContactosNoEnv = tvContactosNoEnv;
        this.tvContactosTot = tvContactosTot;
        this.tvFotosEnv = tvFotosEnv;
        this.tvFotosSinCiCo = tvFotosSinCiCo;
        this.tvFotosTot = tvFotosTot;
        this.tvLlamadasNoEnv = tvLlamadasNoEnv;
        this.tvLlamadasSinCiCo = tvLlamadasSinCiCo;
        this.tvLlamadasTot = tvLlamadasTot;
        this.tvNovEnv = tvNovEnv;
        this.tvNovSinCiCo = tvNovSinCiCo;
        this.tvNovTot = tvNovTot;
        this.tvPedEnv = tvPedEnv;
        this.tvPedSinCiCo = tvPedSinCiCo;
        this.tvPedTot = tvPedTot;
        this.tvRelevEnv = tvRelevEnv;
        this.tvRelevSinCiCo = tvRelevSinCiCo;
        this.tvRelevTot = tvRelevTot;
        this.tvScheduleNoEnv = tvScheduleNoEnv;
        this.tvScheduleSinCiCo = tvScheduleSinCiCo;
        this.tvScheduleTot = tvScheduleTot;
        this.tvSinCheckInCheckOutTitle = tvSinCheckInCheckOutTitle;
        this.tvVolumenNoEnv = tvVolumenNoEnv;
        this.tvVolumenSinCiCo = tvVolumenSinCiCo;
        this.tvVolumenTot = tvVolumenTot;
    }

    /**
     * Uses the default component, which is null unless setDefaultComponent was called.
     */
    public static TableDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TableDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to root.
        return ViewDataBinding.<TableDetailBinding>inflateInternal(inflater, R.layout.fragment_send, root, attachToRoot, component);
    }
}
