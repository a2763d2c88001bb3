/*
 * Shows a dialog for adding a phone contact to the current client or for editing and deleting one.
 * The contact's name, phone, type code and editing flag arrive as arguments from newInstance, are
 * read in onCreate, and are replaced in onCreateView by any saved state; onSaveInstanceState
 * writes them back under the same keys. The search button opens the system contact picker, and
 * onActivityResult passes the chosen name and number to the host callback. Save validates the
 * fields, stores the contact through the app data store and notifies the callback; delete first
 * looks the contact up, then asks for confirmation before removing it. The window width is set in
 * onStart and, on API 35 and above, again once the activity's decor view is attached.
 */
package com.fenmelor.pic.views.contactos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Insets;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.results.ContactoCRUDResult;
import com.fenmelor.pic.util.NumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog whose host, either the activity or a parent fragment, must implement the contacts
 * callback interface checked in onAttach.
 */
public class AddEditContactoLlamadaDialogFragment extends DialogFragment {

    /**
     * True when an existing contact is shown: delete is offered and contact search is disabled.
     */
    public boolean editing;
    public String contactName;
    public String phone;
    /**
     * Numeric contact type; populateViews maps 1 to 4 onto the mobile, home, work and WhatsApp
     * radios.
     */
    public int contactType;
    /**
     * Current client loaded in onCreate; its codigo and tenant key every add, find and delete
     * call.
     */
    public Cliente client;

    /**
     * Static, so it is shared by every instance of this dialog and holds whichever host attached
     * last.
     */
    public static ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback callback;

    public TextView nameView;
    public TextView phoneView;
    public TextView titleView;
    public ImageButton closeButton;
    public RadioGroup typeGroup;
    public RadioButton mobileRadio;
    public RadioButton homeRadio;
    public RadioButton workRadio;
    public RadioButton whatsappRadio;
    public AppCompatImageButton searchButton;
    public AppCompatButton saveButton;
    public AppCompatButton deleteButton;
    /**
     * Share of the usable screen width given to the dialog window.
     */
    public final double widthRatio = 0.95;

    //Constructor
    public AddEditContactoLlamadaDialogFragment() {

    }

    /**
     * Packs the values into arguments so they are restored when the system recreates the fragment;
     * the keys must match those read in onCreate and onSaveInstanceState.
     */
    public static AddEditContactoLlamadaDialogFragment newInstance(String contactName,
                                                                   String phone,
                                                                   int contactType,
                                                                   boolean isEditing){
        AddEditContactoLlamadaDialogFragment dialogFragment = new AddEditContactoLlamadaDialogFragment();

        Bundle args = new Bundle();

        args.putString("nombreContacto", contactName);
        args.putString("telefono", phone);
        args.putInt("tipoContacto", contactType);
        args.putBoolean("edita", isEditing);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Modal warning with a single OK button that only closes it; tapping outside also closes it.
     */
    private void showWarningDialog(String message){

        MaterialDialog warningDialog =  new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        warningDialog.title(R.string.dialog_advertencia_title, null);
        warningDialog.message(null, message, null);
        warningDialog.cancelable(true);
        warningDialog.cancelOnTouchOutside(true);
        warningDialog.icon(R.drawable.ic_warning_alert_dialog, null);
        warningDialog.positiveButton(R.string.ok, null, null);
        warningDialog.show();

    }

    /**
     * Reads metrics from a context built for the default display, so the width is the whole
     * screen's pixel width and not the current window's.
     */
    private DisplayMetrics getDisplayMetrics(Context context){
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display defaultDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        final Context displayContext = context.createDisplayContext(defaultDisplay);
        return displayContext.getResources().getDisplayMetrics();
    }
    /**
     * Sets the window to a fixed width and content height, centred; it does nothing while the
     * dialog or its window is not yet created.
     */
    private void setDialogWindowSize(){

        Window dialogWindow = getDialog() != null ? getDialog().getWindow(): null;

        if(dialogWindow != null){

            final DisplayMetrics screenMetrics = getDisplayMetrics(this.requireContext());

            int width = screenMetrics.widthPixels;

            // From API 35 the screen width includes the system bar and cutout areas, so they are
            // subtracted first; e.g. 1080 px with an 80 px left cutout gives 1000, and 1000 × 0.95
            // sets a 950 px window.
            if (Build.VERSION.SDK_INT >= 35){
                WindowInsets rootInsets = requireActivity().getWindow().getDecorView().getRootWindowInsets();
                // Without insets the size is left as is; it is set again once the decor view is attached
                if(rootInsets != null){
                    Insets insets = rootInsets.getInsets(WindowInsets.Type.systemBars()
                            | WindowInsets.Type.displayCutout());
                    width -= insets.left + insets.right;
                    dialogWindow.setLayout((int) (width * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
                }
            } else {
                // Below API 35 the full width is used directly; e.g. 1080 × 0.95 truncates to 1026
                // px.
                dialogWindow.setLayout((int) (width * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
            }

            dialogWindow.setGravity(Gravity.CENTER);
        }

    }

    /**
     * Asks before deleting; only the Yes button closes both dialogs, deletes the contact keyed by
     * client code, name, phone and type, and then tells the host through the callback.
     */
    public final void showDeleteConfirmation(final String name, final String phoneNumber, final int contactType){
        MaterialDialog deleteDialog =  new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        deleteDialog.title(R.string.dialog_advertencia_title, null);
        deleteDialog.message(null, this.getString(R.string.eliminar_contacto_alert_dialog_message), null);
        deleteDialog.cancelable(true);
        deleteDialog.cancelOnTouchOutside(true);
        deleteDialog.icon(R.drawable.ic_warning_alert_dialog, null);
        deleteDialog.positiveButton(R.string.si, null,
                new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        materialDialog.dismiss();
                        // The edit dialog closes before the delete runs, so it is never left
                        // showing a contact that is gone.
                        AddEditContactoLlamadaDialogFragment.this.getDialog().dismiss();

                        MyApp.getInstance().dataStore.deleteContactos(client.codigo, name, phoneNumber, contactType);
                        callback.onDeleteContactClick();
                        return null;
                    }
                });
        deleteDialog.negativeButton(R.string.no, null,
                new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        materialDialog.dismiss();
                        return null;
                    }
                });
        deleteDialog.show();
    }

    /**
     * Lets the host replace the name and phone while keeping the current type, and refreshes the
     * fields so they match the stored values that onSaveInstanceState writes.
     */
    public void updateContact(String contactName, String phone){
        this.contactName = contactName;
        this.phone = phone;
        populateViews(contactName, phone, this.contactType);
    }

    /**
     * Fills the text fields and checks the radio for the type; any type outside 1 to 4 leaves the
     * radio selection as it was.
     */
    public final void populateViews(final String name, final String phone, final int contactType){
        this.nameView.setText(name);
        this.phoneView.setText(phone);

        switch (contactType){
            case 1:
                this.mobileRadio.setChecked(true);
                break;
            case 2:
                this.homeRadio.setChecked(true);
                break;
            case 3:
                this.workRadio.setChecked(true);
                break;
            case 4:
                this.whatsappRadio.setChecked(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Request code 1 is the one used by the search button's contact picker; any other code is
        // ignored.
        switch (reqCode) {
            case 1:
                if(data != null) {
                    // A cancelled pick or a result without data does nothing.
                    if (resultCode == Activity.RESULT_OK) {
                        Uri result = data.getData();
                        // Projection asks the picked URI for only the display name and phone
                        // number columns.
                        String[] event = { ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER };
                        Cursor cursor = getContext().getContentResolver().query(result, event, null, null, null);
                        try {
                            if(cursor != null) {
                                String phone = "";
                                String name = "";

                                // Only the first row is read; an empty cursor leaves the fields
                                // unchanged without any message.
                                if (cursor.moveToFirst()) {
                                    final int columnIndexContactPhone = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    final int columnIndexContactName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                    phone = cursor.getString(columnIndexContactPhone);
                                    name = cursor.getString(columnIndexContactName);

                                    // A contact with no name or no number is rejected with a toast
                                    // instead of being passed on.
                                    if(name == null || name.isEmpty() || phone == null || phone.isEmpty()){
                                        Toast.makeText(getContext(), getString(R.string.contacto_de_agenda_con_datos_vacios_dialog_fragment_message), Toast.LENGTH_LONG).show();
                                    }
                                    else {
                                        // The picked values go to the host and not to the fields
                                        // directly; the host is expected to send them back, for
                                        // example through updateContact.
                                        callback.onFoundContact(name, phone);
                                    }
                                }
                            }
                        }
                        catch (Exception e) {
                            // Any failure while reading the picked contact is reported as a short
                            // toast instead of crashing the dialog.
                            Toast.makeText(getContext(), "error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        finally{
                            if(cursor != null) {
                                // The cursor is closed on every path, including after an
                                // exception.
                                cursor.close();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The host context is tried first and the parent fragment second; if neither implements
        // the interface, attaching fails with a ClassCastException naming what is missing.
        try {
            callback = (ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback) this.getContext();
        } catch (ClassCastException e) {

            if (getParentFragment() == null) {
                throw new ClassCastException("context must implement IClienteContactosLlamadasCallback");
            }

            try {
                callback = (ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback) getParentFragment();
            } catch (ClassCastException e2) {

                throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                        + " must implement IClienteContactosLlamadasCallback");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments fill the fields first; onCreateView may overwrite them from saved state.
        if (getArguments() != null) {
            this.contactName = getArguments().getString("nombreContacto");
            this.phone = getArguments().getString("telefono");
            this.contactType = getArguments().getInt("tipoContacto");
            this.editing = getArguments().getBoolean("edita");
        }

        this.client = MyApp.getInstance().prefsRepository.getClienteActual();

        // On API 35 and above insets may be unavailable when onStart runs, so the size is applied
        // once more when the activity's decor view is attached, and the listener removes itself
        // after that single call.
        if (Build.VERSION.SDK_INT >= 35){
            requireActivity().getWindow().getDecorView().addOnAttachStateChangeListener(
                    new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(@NonNull View view) {
                            setDialogWindowSize();
                            view.removeOnAttachStateChangeListener(this);
                        }

                        @Override
                        public void onViewDetachedFromWindow(@NonNull View view) {
                        }
                    }
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the dialog window sets it as its content.
        View view = inflater.inflate(R.layout.add_edit_contacto_llamada_dialog_fragment, container, false);

        // These window changes are made here, before the dialog receives its content, because a
        // window feature can only be requested before content is set.
        setCancelable(true);
        ((DialogFragment) this).getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ((DialogFragment) this).getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvLadaDialog = (TextView) view.findViewById(R.id.tvEditarClienteContactoLlamadaCodigoPais);
        // The country code label is always hidden in this dialog.
        tvLadaDialog.setVisibility(View.GONE);
        this.titleView = (TextView) view.findViewById(R.id.tvEditarClienteContactoLlamadaFragmentTitle);
        this.nameView = (TextView) view.findViewById(R.id.tvEditarTelefonoDialogFragmentNombreContacto);
        this.phoneView = (TextView) view.findViewById(R.id.tvEditarTelefonoDialogFragmentTelefono);
        this.closeButton = (ImageButton) view.findViewById(R.id.img_close_telefonos_dialog_fragment);
        this.typeGroup = (RadioGroup) view.findViewById(R.id.rgTiposContactosDialogFragment);
        this.mobileRadio = (RadioButton) view.findViewById(R.id.rbTipoContactoMovilDialogFragment);
        this.homeRadio = (RadioButton) view.findViewById(R.id.rbTipoContactoCasaDialogFragment);
        this.workRadio = (RadioButton) view.findViewById(R.id.rbTipoContactoTrabajoDialogFragment);
        this.whatsappRadio = (RadioButton) view.findViewById(R.id.rbTipoContactoWhatsappDialogFragment);
        this.searchButton = (AppCompatImageButton) view.findViewById(R.id.btSearchContactoAndroidDialogFragment);
        this.saveButton = (AppCompatButton) view.findViewById(R.id.btGuardarClienteContactoDialogFragment);
        this.deleteButton = (AppCompatButton) view.findViewById(R.id.btBorrarClienteContactoDialogFragment);

        // Saved state wins over the arguments, so values changed after creation, such as those set
        // by updateContact, survive recreation.
        if (savedInstanceState != null) {
            this.contactName = savedInstanceState.getString("nombreContacto");
            this.phone = savedInstanceState.getString("telefono");
            this.contactType = savedInstanceState.getInt("tipoContacto");
            this.editing = savedInstanceState.getBoolean("edita");
        }

        populateViews(this.contactName, this.phone, this.contactType);

        // Editing shows delete and disables the contact search; adding hides delete and enables
        // the search.
        if(this.editing) {
            this.titleView.setText(this.getString(R.string.add_edit_contacto_dialog_fragment_editar_title));
            this.deleteButton.setVisibility(View.VISIBLE);
            this.searchButton.setImageResource(R.drawable.ic_search_disable_24dp);
            this.searchButton.setEnabled(false);
            this.searchButton.setClickable(false);
        }
        else {
            this.titleView.setText(this.getString(R.string.add_edit_contacto_dialog_fragment_buscar_title));
            this.deleteButton.setVisibility(View.GONE);
            this.searchButton.setImageResource(R.drawable.ic_search_contact);
            this.searchButton.setEnabled(true);
            this.searchButton.setClickable(true);
        }

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Uses request code 1, which onActivityResult checks; the type filter limits the
                // picker to phone number entries.
                startActivityForResult(intent, 1);
            }
        });

        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String nombres = nameView.getText().toString();
                String telefono = phoneView.getText().toString();

                // Checks run in order so that both fields empty gives one combined message instead
                // of only the name warning.
                if(nombres.equals("") && telefono.equals("")){
                    showWarningDialog(getString(R.string.datos_vacios_dialog_fragment_message));
                    return;
                }
                if(nombres.equals("")){
                    showWarningDialog(getString(R.string.nombre_vacio_dialog_fragment_message));
                    return;
                }
                if(telefono.equals("")){
                    showWarningDialog(getString(R.string.telefono_vacio_dialog_fragment_message));
                    return;
                }

                // MOVIL is only a starting value; it is replaced by whichever radio is checked.
                int tipocontacto = Contacto.TipoContacto.MOVIL.getValue();

                // The save only happens when a type radio is checked; with no selection the code
                // falls through to the "choose a type" warning.
                if(typeGroup.getCheckedRadioButtonId() != -1){

                    if(mobileRadio.isChecked() ) {
                        tipocontacto = Contacto.TipoContacto.MOVIL.getValue();
                    }
                    if (homeRadio.isChecked()){
                        tipocontacto = Contacto.TipoContacto.CASA.getValue();
                    }
                    if (workRadio.isChecked()){
                        tipocontacto = Contacto.TipoContacto.TRABAJO.getValue();
                    }
                    if (whatsappRadio.isChecked()){
                        tipocontacto = Contacto.TipoContacto.WHATSAPP.getValue();
                    }

                    // The phone is stored without symbols; the name and type are stored as
                    // entered.
                    String cleanPhone = NumberUtils.stripSymbols(telefono);
                    ContactoCRUDResult createResult = MyApp.getInstance().dataStore.addContacto(client.codigo, cleanPhone, nombres, tipocontacto, client.tenant);
                    // On success the host is told before the dialog closes; on failure the dialog
                    // stays open with a warning.
                    if(createResult.success){
                        callback.onSaveContactClick();
                        getDialog().dismiss();
                    }
                    else {
                        String message = "";
                        switch (createResult.error){
                            // Only an existing contact error has its own message here.
                            case CONTACTO_EXISTENTE:
                                message = getString(R.string.contacto_existente_dialog_fragment_message);
                                break;
                        }
                        showWarningDialog(message);
                    }
                    // Returns so that the "choose a type" warning after this block is shown only
                    // when no radio is checked.
                    return;
                }

                showWarningDialog(getString(R.string.seleccione_otro_tipo_contacto_dialog_fragment_message));
            }
        });

        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nombres = nameView.getText().toString();
                String telefono = phoneView.getText().toString();

                // With both fields empty the click is silently ignored.
                if(nombres.equals("") && telefono.equals("")){
                    return;
                }
                if(typeGroup.getCheckedRadioButtonId() != -1){

                    // The checked radio overwrites the contactType field itself, so the value
                    // passed to the confirmation and written by onSaveInstanceState follows the
                    // current selection.
                    if(mobileRadio.isChecked()) {
                        contactType = Contacto.TipoContacto.MOVIL.getValue();
                    }
                    if (homeRadio.isChecked()){
                        contactType = Contacto.TipoContacto.CASA.getValue();
                    }
                    if (workRadio.isChecked()){
                        contactType = Contacto.TipoContacto.TRABAJO.getValue();
                    }
                    if (whatsappRadio.isChecked()){
                        contactType = Contacto.TipoContacto.WHATSAPP.getValue();
                    }

                    // The lookup uses the phone exactly as shown in the field; only when a match
                    // is found is the confirmation dialog shown.
                    if(MyApp.getInstance().prefsRepository.findContacto(AddEditContactoLlamadaDialogFragment.this.client.codigo, telefono, contactType) != null){
                        showDeleteConfirmation(nombres, telefono, AddEditContactoLlamadaDialogFragment.this.contactType);
                    }
                    else {
                        showWarningDialog(getString(R.string.no_existe_contacto_dialog_fragment_message));
                    }
                } else{
                    showWarningDialog(getString(R.string.seleccione_otro_tipo_contacto_dialog_fragment_message));
                }
            }
        });
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("nombreContacto", this.contactName);
        outState.putString("telefono", this.phone);
        outState.putInt("tipoContacto", this.contactType);
        outState.putBoolean("edita", this.editing);
    }

    @Override
    public void onStart() {
        super.onStart();

        this.setDialogWindowSize();
    }
}
