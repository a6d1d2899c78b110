/*
 * Holds the add and back buttons and the folder RecyclerView of a folder list layout as final
 * fields. Both buttons are ImageView, so a subclass that swaps the first two arguments still
 * compiles but wires each field to the other view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView folderList;

    public FolderListBaseBinding(Object dataBindingComponent, View view, ImageView addButton,
                                 ImageView backButton, RecyclerView folderList) {
        super(dataBindingComponent, view, 0);
        this.addButton = addButton;
        this.backButton = backButton;
        this.folderList = folderList;
    }
}
