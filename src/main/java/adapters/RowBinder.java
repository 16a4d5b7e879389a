package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratatix.loomis_pda.R;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Inflates the selection row (ids selected, id, nombre) for each row shown, and calls bindViews
 * and then bind for it. A ResultSet is moved to the row before bind.
 */
public abstract class RowBinder<T> extends BaseAdapter {
    protected T data;
    private int count;

    public void setData(T data, int count) {
        this.data = data;
        this.count = count;
        notifyDataSetChanged();
    }

    public abstract void bindViews(Context context, View view, int position);

    public abstract void bind(int position, T data);

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is inflated anew, so a subclass that keeps the views of bindViews binds its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_seleccion, parent, false);
        bindViews(parent.getContext(), view, position);
        try {
            if (data instanceof ResultSet) {
                ((ResultSet) data).absolute(position + 1);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        bind(position, data);
        return view;
    }
}
