/*
 * Shows a dialog listing the current client's contacts with their last call and call count, and
 * records finished outgoing calls to those contacts. onCreate loads the current client into a
 * static field, onAttach finds the owner callback in the host context or the parent fragment, and
 * onCreateView inflates the view and runs mostrarContactos, which builds the list from stored
 * contacts and calls and gives it to the adapter. Taps in the list reach the owner through that
 * callback. The nested CallStateListener reads the same static client, so the dialog and the
 * receiver share it. The window is sized to 95% of the display width in onStart and, from API 35,
 * when the activity's decor view attaches.
 */
package com.fenmelor.pic.views.contactos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Insets;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.pic.model.results.ContactoCRUDResult;
import app.telephony.PhoneStateReceiver;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.adapters.contactos.ContactoLlamadaDialogFragmentAdapter;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;


public class ContactoLlamadaDialogFragment extends DialogFragment implements ContactoLlamadaDialogFragmentAdapter.IClienteContactosLlamadasAdapterCallback {
    private static final String TAG = "TelefonosDialogFragment";
    private static final String ARG_PARAM1 = "callback";

    private List<String> numeroTelefonoList= new ArrayList<String>();
    private ContactoLlamadaDialogFragmentAdapter mAdapter;
    /**
     * Static, so it outlives this instance and is read by CallStateListener; it is set in
     * onCreate.
     */
    static Cliente clienteActual;
    IClienteContactosLlamadasCallback callback;


    private ImageButton imgClose;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private  TextView tvUltimaLlamada;

    /**
     * Fraction of the usable width given to the dialog window; the height stays WRAP_CONTENT.
     */
    private final double DIALOG_WINDOW_WIDTH = 0.95;

    /**
     * Metrics come from a context bound to the default display rather than from the activity
     * window, so widthPixels is the display width.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((DisplayManager)
                context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        return context.createDisplayContext(display).getResources().getDisplayMetrics();
    }

    /**
     * Needs recyclerView and tvUltimaLlamada to be set, so it can only run after onCreateView has
     * found them; each run builds a new adapter.
     */
    private void mostrarContactos() {


        List<Contacto> contactos =  new ArrayList<Contacto>();
        List<Contacto> contactosBase = MyApp.getInstance().prefsRepository.getContactosByCliente(clienteActual.codigo);
        for (Contacto contacto: contactosBase){
            // Contacts with an empty name or an empty value are left out of the list.
            if(contacto.nombreContacto.length() > 0 && contacto.contacto.length() > 0){
                // Reset first, so a contact with no recorded last call ends with a null last call
                // and a count of 0.
                contacto.setUltimoRegistroLlamada(null);
                contacto.setCantidadRegistroDeLlamadas(0);
                ContactoLlamada contactoLlamada = ContactoLlamada.getAll().getContactoLlamadaByLastCall(clienteActual.codigo, contacto.contacto, contacto.tipoContacto);
                int numeroDeLlamadas = MyApp.getInstance().prefsRepository.getLlamadasByContacto(clienteActual.codigo, contacto.contacto, contacto.tipoContacto).size();
                // The call count is stored only when a last call exists; otherwise the contact is
                // still added with the reset values.
                if (contactoLlamada != null) {
                    contacto.setUltimoRegistroLlamada(contactoLlamada);
                    contacto.setCantidadRegistroDeLlamadas(numeroDeLlamadas);
                    contactos.add(contacto);
                } else {
                    contactos.add(contacto);
                }
            }
        }
        // Sorting happens before the null entry is added, so the comparator never receives null.
        Collections.sort(contactos, new Contacto.CallCountComparator());
        // Entrada vacia al final de la lista
        contactos.add(null);
        // The adapter gets the owner callback, the dialog and the context.
        mAdapter = new ContactoLlamadaDialogFragmentAdapter(contactos, callback, getDialog(), getContext());
        recyclerView.setAdapter(mAdapter);
        // Fecha de la ultima llamada
        String ultimaVezLlamada = MyApp.formatSmartDate(ContactoLlamada.getAll().getMaxFechaUltimaLlamadaTelefonica(clienteActual != null ? clienteActual.codigo : ""));
        if (ultimaVezLlamada.length() == 0){
            tvUltimaLlamada.setVisibility(View.GONE);
        }
        tvUltimaLlamada.setText("(" +getContext().getString(R.string.ultima_vez_llamada_telefonica)  + ": " + ultimaVezLlamada + ")");
        // Replaces the adapter callback with one that forwards add clicks as onAddContact with
        // empty strings and id -1, and row clicks as onEditContact, the same forwarding this
        // fragment's own interface methods do.
        mAdapter.setAdapterCallback(new ContactoLlamadaDialogFragmentAdapter.IClienteContactosLlamadasAdapterCallback() {
            @Override
            public void onClienteContactoAdapterAddClick() {
                ContactoLlamadaDialogFragment.this.callback.onAddContact("", "",-1);
            }

            @Override
            public void onClienteContactoAdapterSimpleClick(String nombreContacto, String telefono, int id) {
                ContactoLlamadaDialogFragment.this.callback.onEditContact(nombreContacto, telefono, id);

            }
        });
    }

    public ContactoLlamadaDialogFragment() {

    }

    /**
     * No arguments bundle is set; all state comes from onCreate and onAttach.
     */
    public static ContactoLlamadaDialogFragment newInstance() {
        ContactoLlamadaDialogFragment dialogFragment = new ContactoLlamadaDialogFragment();
        return dialogFragment;
    }

    /**
     * Allow the dialog to take 95% of the screen width.
     * The height is automatically set to WRAP_CONTENT.
     */
    private void setDialogWindowSize() {
        Dialog dialogWindow = getDialog();
        if (dialogWindow != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Example: a 1080 px display gives 1080 * 0.95 = 1026 px on older APIs; from API
                // 35 with an 80 px left inset and none on the right it gives (1080 - 80) * 0.95 =
                // 950 px.
                int screenWidth = getDisplayMetrics(requireContext()).widthPixels;
                if (Build.VERSION.SDK_INT >= 35) {
                    Window decorWindow = requireActivity().getWindow();
                    WindowInsets windowInsets = decorWindow.getDecorView().getRootWindowInsets();
                    // When the decor view has no root insets yet, the layout is left unchanged
                    // here.
                    if (windowInsets != null) {
                        Insets systemInsets = windowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
                        window.setLayout((int) ((screenWidth - systemInsets.left - systemInsets.right) * DIALOG_WINDOW_WIDTH), WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    window.setLayout((int) (screenWidth * DIALOG_WINDOW_WIDTH), WindowManager.LayoutParams.WRAP_CONTENT);
                }
                window.setGravity(Gravity.CENTER);
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            // After super.onAttach, getContext() returns the host, so the host activity is tried
            // first and the parent fragment second; if neither implements the interface a
            // ClassCastException naming the culprit is thrown.
            try {
                callback = (IClienteContactosLlamadasCallback) getContext();
            } catch (ClassCastException e1) {
                if (getParentFragment() != null) {
                    try {
                        callback = (IClienteContactosLlamadasCallback) getParentFragment();
                    } catch (ClassCastException e2) {
                        throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must implement IClienteContactosLlamadasCallback");
                    }
                } else {
                    throw new ClassCastException("context must implement IClienteContactosLlamadasCallback");
                }
            }
    }

    @Override
    public void onClienteContactoAdapterAddClick() {
        // Empty name and phone with id -1 are passed for a new contact.
        callback.onAddContact("", "",-1);
    }

    @Override
    public void onClienteContactoAdapterSimpleClick(String nombreTelefono, String telefono, int id) {
        // The name goes first, as the owner's onEditContact reads it (name, phone) and the callback
        // set in mostrarContactos passes it.
        callback.onEditContact(nombreTelefono, telefono, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the client on every creation, replacing the static value that CallStateListener
        // also reads.
        clienteActual = MyApp.getInstance().prefsRepository.getClienteActual();
        if (Build.VERSION.SDK_INT >= 35) {
            View decorView = requireActivity().getWindow().getDecorView();
            // From API 35 the size is applied again once the activity's decor view attaches, and
            // the listener then removes itself so this runs once.
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    applyWindowSize(ContactoLlamadaDialogFragment.this);
                    view.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    /**
     * Static entry point used by the decor view listener to size this dialog.
     */
    public static void applyWindowSize(ContactoLlamadaDialogFragment contactoLlamadaDialogFragment) {
        contactoLlamadaDialogFragment.setDialogWindowSize();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contactos_llamadas_dialog_fragment, container, false);
        setCancelable(true);
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // after this view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own background and edges.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imgClose = view.findViewById(R.id.img_close_telefonos_dialog_fragment);
        recyclerView = view.findViewById(R.id.rvTelefonosDialogFragment);
        tvUltimaLlamada = view.findViewById(R.id.tvUltimaLlamadaTelefonica);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Called only after the views above are found, since mostrarContactos writes into them.
        mostrarContactos();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the dialog; setCancelable(true) also lets back and outside
                // taps close it.
                getDialog().dismiss();
            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized on every start, as the dialog window exists by then.
        setDialogWindowSize();
    }

    // interfaz para comunicar al dueño del fragment.
    public interface IClienteContactosLlamadasCallback extends Serializable {
        void onCallClick(String telefono, int id, String color);
        void onEditContact(String telefono, String nombreContacto, int id);
        void onAddContact(String telefono, String nombreContacto, int id);
        void onFoundContact(String telefono, String nombreContacto);
        void onSaveContactClick();
        void onDeleteContactClick();
    }



    // Registra las llamadas salientes finalizadas hacia contactos del cliente actual.
    public static class CallStateListener extends PhoneStateReceiver {
        /**
         * Incoming calls and outgoing call starts are ignored; only ended outgoing calls and
         * missed calls do anything.
         */
        @Override
        public void onIncomingCallReceived(Context ctx, String number, Date start) {

        }

        @Override
        public void onIncomingCallAnswered(Context ctx, String number, Date start) {

        }

        @Override
        public void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {

        }

        @Override
        public void onOutgoingCallStarted(Context ctx, String number, Date start) {

        }
        @Override
        public void onOutgoingCallEnded(Context ctx, String number, Date start, Date end, String callType, int cdrType) {
            // Only calls with a cdrType other than -1 are checked. A call is recorded only when
            // the number matches a contact of the current client. The static clienteActual is
            // used when set, otherwise the current client is read from storage.
            Cliente cliente = ContactoLlamadaDialogFragment.clienteActual != null
                    ? ContactoLlamadaDialogFragment.clienteActual
                    : MyApp.getInstance().prefsRepository.getClienteActual();
            if (cdrType != -1 && cliente != null){
                // cdrType is passed where the contact type goes, as tipoContacto is in the list
                // queries.
                Contacto c = MyApp.getInstance().prefsRepository.findContacto(cliente.codigo, number, cdrType);
                if(c != null){
                    // The call is stored with its start and end times and the client's tenant;
                    // configStore is told of the change only when storing succeeds.
                    ContactoCRUDResult response = MyApp.getInstance().preferencesStore.addLlamada(cliente.codigo, number, cdrType, start, end, cliente.tenant);
                    if(response.success){
                        MyApp.getInstance().configStore.onLlamadasChanged();
                    }
                }
            }
        }

        @Override
        public void onMissedCall(Context ctx, String number, Date start) {
            // Missed calls are only logged, under this fragment's TAG.
            AnalyticsLogger.instance.logVerbose(TAG, "onMissedCall");
        }
    }



    /**
     * Rebuilds the list and the last call text from storage; it depends on onCreateView having
     * run.
     */
    public void refresh(){
        mostrarContactos();
    }


}
