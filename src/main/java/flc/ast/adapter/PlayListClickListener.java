package flc.ast.adapter;

import android.view.View;

/**
 * Click listener of one PlayListAdapter row: code 0 is the row's delete button, 1 the row itself;
 * each goes to the adapter's OnItemActionListener.
 */
public class PlayListClickListener implements View.OnClickListener {
    private final PlayListAdapter adapter;
    /**
     * The position is fixed when the listener is made, so the listener must be made again for a
     * row that moves.
     */
    private final int position;
    private final int code;

    public PlayListClickListener(PlayListAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (adapter.listener == null) {
            return;
        }
        // Any code other than 0 counts as a click on the row.
        if (code == 0) {
            adapter.listener.onDelete(position);
        } else {
            adapter.listener.onItemClick(position);
        }
    }
}
