package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list of items, each holding a setting.
 */
public final class Holder {
    public final List<Item> items = new ArrayList<>();
}
