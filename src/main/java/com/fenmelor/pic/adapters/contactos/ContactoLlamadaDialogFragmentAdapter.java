/*
 * Fills a RecyclerView inside a dialog with phone contacts, one row per list entry. Each row shows
 * the name and number, the last call's date and duration, the call count, an icon chosen by
 * contact type and a lock mark. A null entry in the list becomes an add-client row instead. Clicks
 * leave through two callbacks. Call buttons go to the dialog callback given to the constructor,
 * and the dialog is then dismissed. Add-client clicks and taps on contacts whose source is PROPIO
 * go to the adapter callback, which is set later through setAdapterCallback.
 */
package com.fenmelor.pic.adapters.contactos;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.views.contactos.ContactoLlamadaDialogFragment;

import java.io.Serializable;
import java.util.List;

public class ContactoLlamadaDialogFragmentAdapter extends RecyclerView.Adapter<ContactoLlamadaDialogFragmentAdapter.ContactoViewHolder> {
    /**
     * The constructor does not set this; setAdapterCallback must run before any add-client or
     * contact-row click, since both listeners call it directly.
     */
    public IClienteContactosLlamadasAdapterCallback adapterCallback;
    /**
     * May hold null entries; getItemCount counts each of them, and each is drawn as an add-client
     * row.
     */
    public List<Contacto> contactos;
    public ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback dialogCallback;
    public Dialog dialog;
    public Context context;

    public ContactoLlamadaDialogFragmentAdapter(List<Contacto> contactos, ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback dialogCallback, Dialog dialog, Context context) {
        this.contactos = contactos;
        this.dialogCallback = dialogCallback;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public ContactoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cliente_contacto_llamada_dialog_fragment_item, parent, false);
        return new ContactoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContactoViewHolder holder, int position) {

        Contacto contacto = contactos.get(position);

        if (contacto != null) {

            // Both branches set every visibility explicitly because RecyclerView reuses holders;
            // otherwise a row bound after a null entry, or the other way round, would keep the old
            // state.
            holder.clienteContactoLayout.setVisibility(View.VISIBLE);
            holder.callButton.setVisibility(View.VISIBLE);
            holder.addClienteButton.setVisibility(View.GONE);

            holder.nombreContactoText.setText(contacto.nombreContacto);
            holder.telefonoText.setText(contacto.contacto);

            ContactoLlamada contactoLlamada = contacto.getUltimoRegistroLlamada();

            // Stays 0 when there is no last call record or the record has no start date; the text
            // formatted from this value then feeds the visibility check below.
            long mSecsFecha = 0;
            String fechaLastLlamada = "";
            String duracionLastLlamada = "";

            if (contactoLlamada != null) {

                if (contactoLlamada.fechaLlamadaStart != null)
                    mSecsFecha = contactoLlamada.fechaLlamadaStart.getTime();

                duracionLastLlamada = DateUtil.formatElapsed(contactoLlamada.fechaLlamadaStart, contactoLlamada.fechaLlamadaEnd);
            }

            fechaLastLlamada = MyApp.formatSmartDate(mSecsFecha);
            int cantidadLastLlamada = contacto.getCantidadRegistroDeLlamadas();


            holder.fechaStartText.setText(fechaLastLlamada);
            holder.duracionText.setText(duracionLastLlamada);
            // Shows the call count with a plus sign, so 3 records give "+3"; a count of 0 leaves
            // the text empty.
            holder.cantidadLlamadasText.setText(cantidadLastLlamada > 0 ? "+" + cantidadLastLlamada : "");

            // Hidden first and shown only when the formatted date is non-empty and at least one
            // call record exists, so a recycled row never keeps the layout from a previous
            // contact.
            holder.ultimaLlamadaLayout.setVisibility(View.GONE);
            if (fechaLastLlamada.length() > 0 && cantidadLastLlamada > 0)
                holder.ultimaLlamadaLayout.setVisibility(View.VISIBLE);

            // Resets the icon to the default first so a recycled holder does not keep the icon set
            // for a previous contact's type.
            holder.callButton.setImageResource(R.drawable.ic_call_orange_24dp);

            // Call icon by contact type; other types keep the default icon
            switch (contacto.tipoContacto) {

                case 4:
                    holder.callButton.setImageResource(R.drawable.ic_whatsapp_call);
                    break;

                case 2:
                    holder.callButton.setImageResource(R.drawable.ic_home_call_orange_24dp);
                    break;

                case 3:
                    holder.callButton.setImageResource(R.drawable.ic_business_call_orange_24dp);
                    break;

                default:
                    break;
            }

            // The lock image is hidden first for the same reuse reason, then shown only for
            // contacts whose tipoFuente equals the SISTEMA value.
            holder.candadoImage.setVisibility(View.GONE);

            if (contacto.tipoFuente == Contacto.TipoFuente.SISTEMA.getValue())
                holder.candadoImage.setVisibility(View.VISIBLE);

        } else {

            // INVISIBLE rather than GONE keeps the contact layout's space in the row while the
            // add-client button is shown.
            holder.clienteContactoLayout.setVisibility(View.INVISIBLE);
            holder.callButton.setVisibility(View.GONE);
            holder.ultimaLlamadaLayout.setVisibility(View.GONE);
            holder.candadoImage.setVisibility(View.GONE);
            holder.addClienteButton.setVisibility(View.VISIBLE);
        }


        // Reads name, type and phone from the list at click time, using the position captured at
        // bind. It passes them to the dialog callback and only then dismisses the dialog.
        holder.callButton.setOnClickListener(view -> {

            String nombreContacto = contactos.get(position).nombreContacto;
            int tipoContacto = contactos.get(position).tipoContacto;
            String telefono = contactos.get(position).contacto;

            dialogCallback.onCallClick(nombreContacto, tipoContacto, telefono);
            dialog.dismiss();

        });

        holder.addClienteButton.setOnClickListener(view -> {

            adapterCallback.onClienteContactoAdapterAddClick();
        });

        // Taps on the contact area are forwarded only for PROPIO contacts, with arguments in the
        // order name, phone, type; taps on contacts from other sources do nothing.
        holder.clienteContactoLayout.setOnClickListener(view -> {

            String telefono = contactos.get(position).contacto;
            String nombreContacto = contactos.get(position).nombreContacto;
            int tipoFuente = contactos.get(position).tipoFuente;
            int tipoContacto = contactos.get(position).tipoContacto;

            if (tipoFuente == Contacto.TipoFuente.PROPIO.getValue())
                adapterCallback.onClienteContactoAdapterSimpleClick(nombreContacto, telefono, tipoContacto);
        });

    }

    @Override
    public int getItemCount() {
        // Counts all entries, null ones included, since each one becomes a row.
        return contactos.size();
    }

    public void setAdapterCallback(IClienteContactosLlamadasAdapterCallback callback) {
        this.adapterCallback = callback;
    }


    /**
     * Extends Serializable, so an implementation can be passed wherever a Serializable value is
     * expected.
     */
    public interface IClienteContactosLlamadasAdapterCallback extends Serializable {

        void onClienteContactoAdapterAddClick();

        void onClienteContactoAdapterSimpleClick(String nombre, String contacto, int type);
    }

    public class ContactoViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public TextView nombreContactoText;
        public TextView telefonoText;
        public AppCompatImageButton callButton;
        public TextView fechaStartText;
        public TextView duracionText;
        public TextView cantidadLlamadasText;
        public ImageView candadoImage;
        public ImageView envioCheckImage;
        public AppCompatImageButton addClienteButton;
        public LinearLayout ultimaLlamadaLayout;
        public LinearLayout clienteContactoLayout;

        /**
         * Looks up every child view once by id from the inflated item layout, so binding only sets
         * text, icons and visibility.
         */
        public ContactoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nombreContactoText = itemView.findViewById(R.id.tvTelefonoDialogFragmentNombreContacto);
            telefonoText = itemView.findViewById(R.id.tvTelefonoDialogFragmentItem);

            fechaStartText = itemView.findViewById(R.id.tvFechaLlamadaStart);
            duracionText = itemView.findViewById(R.id.tvFechaLlamadaDuration);
            cantidadLlamadasText = itemView.findViewById(R.id.tvCantidadLlamadas);
            addClienteButton = itemView.findViewById(R.id.ibAgregarClienteContactoLlamada);

            callButton = itemView.findViewById(R.id.ibTelefonoCall);
            envioCheckImage = itemView.findViewById(R.id.ivChekEnvioLlamadaTelefonica);
            candadoImage = itemView.findViewById(R.id.ivTelefonoDialogCandado);
            ultimaLlamadaLayout = itemView.findViewById(R.id.llUltimaLlamadaYCantidad);
            clienteContactoLayout = itemView.findViewById(R.id.llClienteContactoLlamada);
        }

        @Override
        public String toString() {
            // Appends the phone text currently shown, in single quotes, to the default holder
            // description.
            return super.toString() + " '" + telefonoText.getText() + "'";
        }
    }
}
