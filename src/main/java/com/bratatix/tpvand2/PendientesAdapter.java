/*
 * Supplies list rows for the static pendientes.cuentas table, one row per array entry, filling
 * text views from fixed columns and colouring each row by its status columns. getView inflates new
 * views and caches their labels in a PendienteViewHolder stored as the tag, and recycled views
 * reuse that holder. Column 16 equal to "1" paints the row red with black text, column 14 equal to
 * "1" gives white text on the ticket-issued colour, and other rows get the configured colours.
 * Errors while drawing are swallowed, leaving the row as far as it got.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import settings.AppConfig;

public class PendientesAdapter extends BaseAdapter {
    final PendientesContainer parent;
    private Context context;




    public PendientesAdapter(PendientesContainer parent, Context context) {
        this.parent = parent;
        this.context = context;
    }


    /**
     * The count reads pendientes.cuentas at call time, so after that array is replaced,
     * notifyDataSetChanged keeps the list in step with the data.
     */
    public int getCount() {
        return pendientes.cuentas.length;
    }


    /**
     * Returns null for every position, so rows are identified only by position, which getItemId
     * returns unchanged.
     */
    public Object getItem(int position) {
        return null;
    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * Recursively sets color2 as the background of v and every descendant, and color as the text
     * colour of every TextView, so one call recolours the whole row tree.
     */
    private void tintChildren(ViewGroup v, int color, int color2) {
        v.setBackgroundColor(color2);
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            child.setBackgroundColor(color2);
            if (child instanceof TextView)
                ((TextView) child).setTextColor(color);
            if (child instanceof ViewGroup) {
                tintChildren((ViewGroup) child, color, color2);
            }
        }
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        try {
            // Only new views are set up here; a recycled convertView already carries its holder as
            // its tag.
            if (convertView == null) {
                try {
                    rowView = LayoutInflater.from(this.context).inflate(R.layout.filaspendientes_enmesa, null);
                    PendienteViewHolder emptyHolder = new PendienteViewHolder(this);
                    emptyHolder.nParte = (TextView) rowView.findViewById(R.id.N_PARTE);
                    emptyHolder.sala = (TextView) rowView.findViewById(R.id.SALA);
                    emptyHolder.mesa = (TextView) rowView.findViewById(R.id.MESA);
                    emptyHolder.concepto = (TextView) rowView.findViewById(R.id.CONCEPTO);
                    emptyHolder.tarifa = (TextView) rowView.findViewById(R.id.TARIFA);
                    emptyHolder.tipoPda = (TextView) rowView.findViewById(R.id.TIPOPDA);
                    emptyHolder.comensales = (TextView) rowView.findViewById(R.id.COMENSALES);
                    emptyHolder.hora = (TextView) rowView.findViewById(R.id.HORA);
                    emptyHolder.totalCta = (TextView) rowView.findViewById(R.id.TOTALCTA);
                    emptyHolder.operario = (TextView) rowView.findViewById(R.id.OPERARIOPTES);
                    // Only six of the ten labels get the scaled size, which is rounded to whole
                    // pixels, so 17.5 becomes 18.
                    int size = (int) Math.round(TextScale.pendientesTextSize);
                    emptyHolder.sala.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    emptyHolder.mesa.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    emptyHolder.concepto.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    emptyHolder.hora.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    emptyHolder.totalCta.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    emptyHolder.operario.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    rowView.setTag(emptyHolder);
                } catch (Exception ex) {
                    // When inflation or a lookup fails, the view is returned as it stands without
                    // a holder tag, or null if inflation itself failed.
                    return rowView;
                }
            }
            PendienteViewHolder holder = (PendienteViewHolder) rowView.getTag();
            try {
                // Texts are set only when column 4 is non-null; otherwise a recycled view keeps
                // the texts of its previous row.
                if (pendientes.cuentas[position][4] != null) {
                    holder.sala.setText(pendientes.cuentas[position][6]);
                    // The mesa text joins columns 7 and 11 with spaces and is trimmed on the next
                    // line, so an empty column 11 leaves just column 7 without trailing spaces.
                    holder.mesa.setText(pendientes.cuentas[position][7] + " " + pendientes.cuentas[position][11] + " ");
                    holder.mesa.setText(holder.mesa.getText().toString().trim());
                    holder.concepto.setText(pendientes.cuentas[position][11] + " " + pendientes.cuentas[position][4]);
                    holder.comensales.setText(pendientes.cuentas[position][9]);
                    holder.hora.setText(pendientes.cuentas[position][12]);
                    holder.totalCta.setText(pendientes.cuentas[position][13]);
                    holder.operario.setText(pendientes.cuentas[position][15]);
                }
            }catch (Exception ex){}


            // A null in column 16 throws here, and the outer catch then leaves the row's colours
            // as they were.
            if (pendientes.cuentas[position][16].equals("1")) {
                // The red background and black text reach every nested view through tintChildren.
                tintChildren((ViewGroup) rowView, Color.BLACK, Color.RED);
            }
            else
            if (Utils2.safeString(pendientes.cuentas[position][14]).equals("1")) {

                // Column 14 equal to "1" gives white text on the ticket-issued colour. The cells
                // are reset first, as a recycled view may still carry the red of a blocked row.
                tintChildren((ViewGroup) rowView, AppConfig.textColor.getColor(), Color.TRANSPARENT);
                holder.sala.setTextColor(Color.WHITE);
                holder.concepto.setTextColor(Color.WHITE);
                holder.mesa.setTextColor(Color.WHITE);
                holder.hora.setTextColor(Color.WHITE);
                holder.totalCta.setTextColor(Color.WHITE);
                holder.operario.setTextColor(Color.WHITE);
                // The row background is set after tintChildren, so the ticket-issued colour shows
                // behind the transparent cells.
                rowView.setBackgroundColor(this.parent.getContext().getResources().getColor(R.color.colorPreticketTicketEmitido));

            } else {
                // Other rows reset every nested view to a transparent background with the
                // configured text colour, which clears any red left on a recycled row. The
                // configured background is then painted on the row itself.
                int textColor = AppConfig.textColor.getColor();
                tintChildren((ViewGroup) rowView, textColor, Color.TRANSPARENT);

                holder.sala.setTextColor(textColor);
                holder.concepto.setTextColor(textColor);
                holder.mesa.setTextColor(textColor);
                holder.hora.setTextColor(textColor);
                holder.totalCta.setTextColor(textColor);
                holder.operario.setTextColor(textColor);

                rowView.setBackgroundColor(AppConfig.backgroundColor.getColor());
            }
        } catch (Exception ex) {
        }
        return rowView;
    }
}
