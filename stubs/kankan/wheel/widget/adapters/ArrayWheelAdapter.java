// Stand-in for android-wheel's array adapter: the items' texts (toString).
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) { this.items = items; }

    public int getItemsCount() { return items == null ? 0 : items.length; }

    public CharSequence getItemText(int index) {
        // Out-of-range index throws here; android-wheel returns null.
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
