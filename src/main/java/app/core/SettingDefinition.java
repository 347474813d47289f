package app.core;

import java.util.List;

/**
 * A setting: its key and the features it covers, in order.
 */
public interface SettingDefinition {
    List getItems();

    String getId();
}
