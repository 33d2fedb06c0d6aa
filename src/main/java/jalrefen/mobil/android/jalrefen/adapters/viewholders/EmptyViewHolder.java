package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an item view that has no fields and no binding, for rows that show no data.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

  public EmptyViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
