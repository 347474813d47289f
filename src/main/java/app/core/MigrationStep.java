/*
 * Runs one numbered action per instance, picked by the immutable version given at construction.
 * Most branches treat the argument as a SqlDatabase and apply schema or data changes in SQL. One
 * branch registers bindings in a DependencyModule, one turns a NotificationCategory into a
 * fragment of SQL text, and the last two set up an InfoScreen with an error. Every branch casts
 * the argument without checking it, so a caller must pass the type its branch expects or get a
 * ClassCastException. Branch 24 builds its own MigrationStep(19) and uses it to generate part of
 * its SQL.
 */
package app.core;

import android.database.SQLException;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import java.util.TimeZone;

/**
 * Holds no state apart from version, so a single instance can be invoked any number of times and
 * gives the same kind of result each time.
 */
public final class MigrationStep implements ContinuationInterface {
    /**
     * Chooses the branch that invoke runs; any value that no case matches falls through to the
     * default branch.
     */
    public final int version;

    /**
     * Any int is accepted here; only invoke interprets it.
     */
    public MigrationStep(int version) {
        this.version = version;
    }

    /**
     * Dispatches on version and casts obj to the type that branch needs. Every branch except 19
     * returns UnitResult.INSTANCE. Branch 19 returns a String, so callers of that branch must
     * treat the result as text. SQL failures inside a branch propagate to the caller, except the
     * one INSERT in branch 20 that is wrapped in a catch.
     */
    @Override
    public final Object invoke(Object obj) {
        // The shared return value for every branch that produces no data.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.version) {
            case 0:
                // Registers 17 bindings. Each key pairs a JvmClassRef with a null second argument,
                // a factory and the constant 1, and is wrapped in an InstanceFactory with 0.
                // Declaration order follows the listed order. The factory arguments are used as
                // they stand and are not numbered in sequence.
                DependencyModule module = (DependencyModule) obj;
                ClassArtifactVariantMatcher bindingKey1 = new ClassArtifactVariantMatcher(JvmClassRef.of(FirstBoundType.class), null, new BindingFactory(22), 1);
                module.declare(new InstanceFactory(bindingKey1, 0));
                ClassArtifactVariantMatcher bindingKey2 = new ClassArtifactVariantMatcher(JvmClassRef.of(SecondBoundType.class), null, new SecondaryBindingFactory(0), 1);
                module.declare(new InstanceFactory(bindingKey2, 0));
                ClassArtifactVariantMatcher bindingKey3 = new ClassArtifactVariantMatcher(JvmClassRef.of(ThirdBoundType.class), null, new BindingFactory(14), 1);
                module.declare(new InstanceFactory(bindingKey3, 0));
                ClassArtifactVariantMatcher bindingKey4 = new ClassArtifactVariantMatcher(JvmClassRef.of(FourthBoundType.class), null, new BindingFactory(15), 1);
                module.declare(new InstanceFactory(bindingKey4, 0));
                ClassArtifactVariantMatcher bindingKey5 = new ClassArtifactVariantMatcher(JvmClassRef.of(FifthBoundType.class), null, new BindingFactory(16), 1);
                module.declare(new InstanceFactory(bindingKey5, 0));
                ClassArtifactVariantMatcher bindingKey6 = new ClassArtifactVariantMatcher(JvmClassRef.of(SixthBoundType.class), null, new BindingFactory(17), 1);
                module.declare(new InstanceFactory(bindingKey6, 0));
                ClassArtifactVariantMatcher bindingKey7 = new ClassArtifactVariantMatcher(JvmClassRef.of(SeventhBoundType.class), null, new BindingFactory(18), 1);
                module.declare(new InstanceFactory(bindingKey7, 0));
                ClassArtifactVariantMatcher bindingKey8 = new ClassArtifactVariantMatcher(JvmClassRef.of(EighthBoundType.class), null, new BindingFactory(19), 1);
                module.declare(new InstanceFactory(bindingKey8, 0));
                ClassArtifactVariantMatcher bindingKey9 = new ClassArtifactVariantMatcher(JvmClassRef.of(NinthBoundType.class), null, new BindingFactory(20), 1);
                module.declare(new InstanceFactory(bindingKey9, 0));
                ClassArtifactVariantMatcher bindingKey10 = new ClassArtifactVariantMatcher(JvmClassRef.of(TenthBoundType.class), null, new BindingFactory(21), 1);
                module.declare(new InstanceFactory(bindingKey10, 0));
                ClassArtifactVariantMatcher bindingKey11 = new ClassArtifactVariantMatcher(JvmClassRef.of(EleventhBoundType.class), null, new BindingFactory(23), 1);
                module.declare(new InstanceFactory(bindingKey11, 0));
                ClassArtifactVariantMatcher bindingKey12 = new ClassArtifactVariantMatcher(JvmClassRef.of(TwelfthBoundType.class), null, new BindingFactory(24), 1);
                module.declare(new InstanceFactory(bindingKey12, 0));
                ClassArtifactVariantMatcher bindingKey13 = new ClassArtifactVariantMatcher(JvmClassRef.of(ThirteenthBoundType.class), null, new BindingFactory(25), 1);
                module.declare(new InstanceFactory(bindingKey13, 0));
                ClassArtifactVariantMatcher bindingKey14 = new ClassArtifactVariantMatcher(JvmClassRef.of(FourteenthBoundType.class), null, new BindingFactory(26), 1);
                module.declare(new InstanceFactory(bindingKey14, 0));
                ClassArtifactVariantMatcher bindingKey15 = new ClassArtifactVariantMatcher(JvmClassRef.of(FifteenthBoundType.class), null, new BindingFactory(27), 1);
                module.declare(new InstanceFactory(bindingKey15, 0));
                ClassArtifactVariantMatcher bindingKey16 = new ClassArtifactVariantMatcher(JvmClassRef.of(SixteenthBoundType.class), null, new BindingFactory(28), 1);
                module.declare(new InstanceFactory(bindingKey16, 0));
                ClassArtifactVariantMatcher bindingKey17 = new ClassArtifactVariantMatcher(JvmClassRef.of(SeventeenthBoundType.class), null, new BindingFactory(29), 1);
                module.declare(new InstanceFactory(bindingKey17, 0));
                return unit;
            // Uses a plain DROP INDEX with no IF EXISTS, so SQLite reports an error when the index
            // is absent.
            case 1:
                ((SqlDatabase) obj).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                return unit;
            // Dropping the table before recreating it discards any existing rows, which makes the
            // IF NOT EXISTS on the next statement always create a fresh, empty table.
            case 2:
                SqlDatabase db2 = (SqlDatabase) obj;
                db2.execSQL("DROP TABLE IF EXISTS RemoteFontMetadata");
                db2.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return unit;
            // Existing AppEntity rows get rank 0 from the DEFAULT, which is what lets the NOT NULL
            // column be added to a table that already has rows.
            case 3:
                ((SqlDatabase) obj).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return unit;
            // Masks flags down to bits 6 and 7 only, that is flags & 192. For example, flags 0xFF
            // becomes 0xC0 and flags 0x0F becomes 0.
            case 4:
                ((SqlDatabase) obj).execSQL("UPDATE Widget\nSET flags = flags & ((1<<6) | (1<<7))");
                return unit;
            // IF NOT EXISTS keeps this statement harmless when the index is already present.
            case 5:
                ((SqlDatabase) obj).execSQL("CREATE INDEX IF NOT EXISTS app_id_index ON AppUseSession ('app_id')");
                return unit;
            // wallpaper gets an AUTOINCREMENT surrogate key plus a unique index on its text id, so
            // two rows cannot share an id. The mapping table is keyed by the pair of Android
            // wallpaper id and device id.
            case 6:
                SqlDatabase db3 = (SqlDatabase) obj;
                db3.execSQL("CREATE TABLE IF NOT EXISTS wallpaper (\n    'entity_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'id' TEXT NOT NULL,\n    'type' TEXT NOT NULL,\n    'data' TEXT NOT NULL,\n    'resource_id' INTEGER NOT NULL,\n    'crop' TEXT\n)");
                db3.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_wallpaper_id ON wallpaper ('id')");
                db3.execSQL("CREATE TABLE IF NOT EXISTS wallpaper_id_mappings (\n    'android_wallpaper_id' INTEGER NOT NULL,\n    'wallpaper_id' TEXT NOT NULL,\n    'device_id' TEXT NOT NULL,\n    PRIMARY KEY ('android_wallpaper_id', 'device_id')\n)");
                return unit;
            // The four statements go to SqlHelper.execAll in this order, so each index is created
            // after the table it covers.
            case 7:
                SqlHelper.execAll((SqlDatabase) obj, "CREATE TABLE IF NOT EXISTS `Theme` (\n    `theme_id` TEXT NOT NULL PRIMARY KEY,\n    `wallpaper_id` TEXT NOT NULL,\n    `icon_pack_package_name` TEXT,\n    `icon_pack_display_name` TEXT,\n    `icon_size_percentage` INTEGER NOT NULL,\n    `icon_shape_id` INTEGER NOT NULL,\n    `font_id` TEXT NOT NULL,\n    `prefer_hybrid_mode` INTEGER NOT NULL,\n    `theme_color_override` INTEGER,\n    `at_a_glance_style_uuid` TEXT NOT NULL,\n    `top_padding_percentage` REAL NOT NULL,\n    `created_at` INTEGER NOT NULL,\n    `creation_reason` TEXT NOT NULL\n)", "CREATE INDEX IF NOT EXISTS `theme_wallpaper_id_index` ON `Theme` (`wallpaper_id`)", "CREATE TABLE IF NOT EXISTS `ThemeLog` (\n    `entity_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `theme_id` TEXT NOT NULL,\n    `applied_on` INTEGER NOT NULL\n)", "CREATE INDEX IF NOT EXISTS `theme_log_theme_id_index` ON `ThemeLog` (`theme_id`)");
                return unit;
            // Renaming ThemeLog first means the later Theme statements never touch the log table.
            case 8:
                SqlDatabase db4 = (SqlDatabase) obj;
                db4.execSQL("ALTER TABLE `ThemeLog` RENAME TO `ThemeLogRecord`");
                db4.execSQL("ALTER TABLE `Theme` ADD COLUMN `creation_reason_payload` TEXT");
                // SQLite evaluates every SET expression against the row's old values, so both
                // SUBSTR calls see the original creation_reason. For example, 'imported,abc' gives
                // payload 'abc' and reason 'imported'. Rows without a comma keep their reason and
                // a NULL payload.
                db4.execSQL("UPDATE `Theme`\nSET `creation_reason_payload` = SUBSTR(`creation_reason`, INSTR(`creation_reason`, ',') + 1),\n    `creation_reason` = SUBSTR(`creation_reason`, 1, INSTR(`creation_reason`, ',') - 1)\nWHERE INSTR(`creation_reason`, ',') > 0");
                return unit;
            // The column has a DEFAULT of 0 but no NOT NULL, so it accepts explicit NULLs later.
            case 9:
                ((SqlDatabase) obj).execSQL("ALTER TABLE `Theme` ADD COLUMN `text_color_strategy` INTEGER DEFAULT 0");
                return unit;
            // Wraps the existing payload in a one-element bracketed list of strings. For example,
            // abc becomes ["abc"]. Only 'imported' rows with a non-NULL payload change, because
            // concatenating a NULL would produce NULL.
            case 10:
                ((SqlDatabase) obj).execSQL("UPDATE `Theme`\nSET `creation_reason_payload` = '[\"' || `creation_reason_payload` || '\"]'\nWHERE `creation_reason` = 'imported'\n  AND `creation_reason_payload` IS NOT NULL");
                return unit;
            // Shifts the upper part of id from bit 16 up to bit 24 and keeps the low 16 bits. For
            // example, id 0x00050003 gives (5 << 24) | 3 = 0x05000003. Rows of any type other than
            // 1 or 3 keep their id.
            case 11:
                ((SqlDatabase) obj).execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return unit;
            // Builds the new Feed, App, Widget and Shortcut tables, then copies data over from the
            // old *Entity tables. Only Feed, App and Oc receive copied rows. Widget and Shortcut
            // start empty before WidgetEntity and ShortcutEntity are dropped. The copies must run
            // before the DROP statements that follow.
            case 12:
                SqlDatabase db5 = (SqlDatabase) obj;
                SqlHelper.execAll(db5, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))", "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))", "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Maps old columns onto new names: icon_color_vibrant to icon_color, usage_rank to
                // usage, app_type to categories, modified_icon to icon and corrected_label to
                // normalized_label. store_cat is set to 0. Copied Feed rows get type 0, and launch
                // records become Oc rows with item_type 0 and flags 1.
                SqlHelper.execAll(db5, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))", "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity", "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity", "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // The Feed id rewrite runs after the copy so that it acts on the copied rows.
                SqlHelper.execAll(db5, "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
                // The unique index on App is created last, after the copy. Duplicate
                // (package_name, class_name, user) triples carried over from AppEntity would make
                // index creation fail.
                SqlHelper.execAll(db5, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity", "DROP TABLE ItemInfoLaunchEntity", "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return unit;
            // Creates Post, VoteOption and Purchase. VoteOption rows follow their Post on update
            // and delete through the CASCADE foreign key.
            case 13:
                SqlDatabase db6 = (SqlDatabase) obj;
                SqlHelper.execAll(db6, "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))", "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)", "CREATE INDEX index_VoteOption_post ON VoteOption ('post')", "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // Rebuilds Shortcut through ShortcutNew so the id becomes AUTOINCREMENT and the
                // column list changes. original_label and original_icon start NULL and
                // original_icon_color starts 0. custom_icon, custom_icon_color, disabled_message
                // and disabled_reason are not copied, so their data is lost when the old table is
                // dropped and ShortcutNew takes its name.
                SqlHelper.execAll(db6, "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)", "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut", "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return unit;
            case 14:
                SqlDatabase db7 = (SqlDatabase) obj;
                // The order matters: 1 is moved to 0 before 2 is moved to 1. Run the other way
                // round, rows that started at 2 would become 1 and then 0.
                db7.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                db7.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return unit;
            // Creates CustomIcon, keyed by item, launcher icon pack and suggestion index, with two
            // lookup indexes. It also creates ContextualProfile, whose uuid is made unique by the
            // index created next.
            case 15:
                SqlDatabase db8 = (SqlDatabase) obj;
                SqlHelper.execAll(db8, "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ", "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')", "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')", "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                db8.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return unit;
            case 16:
                SqlDatabase db9 = (SqlDatabase) obj;
                db9.execSQL("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Adds bit 512 to every Shortcut whose flags have bit 2 set. For example, flags 6
                // becomes 518 and flags 4 is left alone.
                db9.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db9.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is the device's current default-zone offset, read once now and
                // written as a literal into the DDL. For a zone at UTC+2 this appends 7200000.
                // Every existing Oc row gets that value whatever zone it was recorded in.
                db9.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                db9.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                db9.execSQL("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                // Existing Feed rows get flags 0 through the DEFAULT.
                db9.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return unit;
            case 17:
                ((SqlDatabase) obj).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return unit;
            case 18:
                SqlDatabase db10 = (SqlDatabase) obj;
                // Clears every flag bit on all Oc rows before the Feed and Survey changes.
                db10.execSQL("UPDATE Oc SET flags = 0");
                db10.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                db10.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return unit;
            // Acts as the per-element transform that branch 24 passes to JoinHelper.joinToString.
            // It produces text such as WHEN 'x' THEN 3, using the category's own string and int
            // forms.
            case 19:
                // Builds one CASE branch mapping a category's string form to its int form
                NotificationCategory nc = (NotificationCategory) obj;
                return "WHEN '" + nc.getAsString() + "' THEN " + nc.getAsInt();
            case 20:
                // Adds custom_icon_id to App and Shortcut, creates SimilarApp, and turns the
                // '~none~' marker in both CustomIcon pack-name columns into ''. It then rebuilds
                // CustomIcon as CustomIconTemp and links each item to its icon row.
                SqlDatabase db11 = (SqlDatabase) obj;
                SqlHelper.execAll(db11, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ", "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                db11.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                db11.execSQL(IndentText.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // The unique (item_type, item_id, launcher_ippn) index is what lets INSERT OR
                // IGNORE below keep only the first row for each key and silently skip the rest.
                db11.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once, so every copied row gets the same timestamp, written as a literal
                // into the INSERT.
                long currentTimeMillis = System.currentTimeMillis();
                // The copy runs only when ShortcutMigrationFlags.enabled is true. When it is
                // false, or when the INSERT throws, CustomIconTemp stays empty and the old
                // CustomIcon is still dropped below.
                if (ShortcutMigrationFlags.enabled) {
                    try {
                        // Keeps only CustomIcon rows whose stored icon equals the current icon of
                        // an App (item_type 0) or Shortcut (item_type 2) that has bit 64 set. The
                        // row-value IN compares all three columns together. icon_package_name is
                        // written as null, and the id column is not supplied.
                        db11.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // Reports the failure and carries on, so the rest of the branch still
                        // runs.
                        ErrorReporter.report(e);
                    }
                }
                // Each App or Shortcut gets the id of its matching CustomIcon row through a
                // correlated subquery. Items with no match get NULL.
                SqlHelper.execAll(db11, "DROP TABLE CustomIcon", "ALTER TABLE CustomIconTemp RENAME TO CustomIcon", "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)", "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Bit 64 is cleared only after the INSERT above has used it to choose rows.
                // Clearing it earlier would make that selection empty.
                db11.execSQL("UPDATE App SET flags = flags & ~64");
                db11.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                return unit;
            case 21:
                ((SqlDatabase) obj).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return unit;
            // The two indexes cover custom_icon_id lookups. The branch then deletes Shortcuts with
            // bit 32 set and drops Post and VoteOption.
            case 22:
                SqlDatabase db12 = (SqlDatabase) obj;
                SqlHelper.execAll(db12, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)", "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)", "DELETE FROM Shortcut WHERE flags & 32 != 0", "DROP TABLE Post");
                db12.execSQL("DROP TABLE VoteOption");
                return unit;
            case 23:
                SqlDatabase db13 = (SqlDatabase) obj;
                // Deletes Survey rows of question_type 0, Activity rows of the listed types, and
                // Activity rows whose duration lies outside 1 to 86400000. It also clears bits 5
                // and 8 of Purchase flags, so for example 288 becomes 0 and 289 becomes 1.
                SqlHelper.execAll(db13, "DELETE FROM Survey WHERE question_type = 0", "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Existing rows in each of the three tables get '#' as their section_label through
                // the NOT NULL DEFAULT.
                db13.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db13.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db13.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return unit;
            case 24:
                SqlDatabase db14 = (SqlDatabase) obj;
                // Splits notification channels out into their own table, keyed by an internal id
                // and unique on (user, package_name, channel_id).
                db14.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                db14.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                db14.execSQL(IndentText.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                db14.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Groups old notifications by user, package and channel. Under SQLite's
                // bare-column rule with MAX, the parent_channel_id and channel_name come from the
                // row with the latest post_time in each group. A NULL channel_id is stored as ''
                // so the NOT NULL column accepts it.
                db14.execSQL("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Copies each notification into NotificationTemp, joined to its channel row on
                // user, package and the same COALESCE of channel_id used above. key_hash is set to
                // 0 and a NULL sentiment becomes -2. category is mapped through a CASE assembled
                // from every NotificationCategory entry by MigrationStep(19), with unmatched or
                // NULL categories falling to NONE's int. Afterwards the old table is replaced and
                // type-1 Activity rows outside 1 to 10800000 are deleted.
                SqlHelper.execAll(db14, IndentText.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + JoinHelper.joinToString(NotificationCategory.getEntries(), "\n", null, null, new MigrationStep(19), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "), "DROP TABLE Notification", "ALTER TABLE NotificationTemp RENAME TO Notification", "DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return unit;
            case 25:
                SqlDatabase db15 = (SqlDatabase) obj;
                // Creates AppUseSession, whose rows are deleted along with their AppUseId parent
                // through ON DELETE CASCADE. AppUseId is unique by package_name. The old Survey
                // table is removed here and replaced by SurveyResponse just below.
                SqlHelper.execAll(db15, "CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)", "CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)", "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')", "DROP TABLE IF EXISTS Survey");
                db15.execSQL("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return unit;
            case 26:
                // Removes the tables created by branch 25 and recreates Survey with the same
                // schema that branch 18 used.
                SqlHelper.execAll((SqlDatabase) obj, "DROP TABLE IF EXISTS AppUseId", "DROP TABLE IF EXISTS AppUseSession", "DROP TABLE IF EXISTS SurveyResponse", "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return unit;
            // Unlike branch 2 there is no DROP here, so an existing RemoteFontMetadata table and
            // its rows are kept.
            case 27:
                ((SqlDatabase) obj).execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return unit;
            // Sets the deep-links title from the screen's own resources before passing the error
            // text to SqlHelper.showError.
            case 28:
                InfoScreen screen = (InfoScreen) obj;
                screen.setTitle(screen.resources.getText(R.string.deep_links_check_title));
                SqlHelper.showError(screen, "Cannot check that on below Android 12", 6);
                return unit;
            // Any other version, including negative values, lands here and shows the same title
            // with a different message. obj must then be an InfoScreen.
            default:
                InfoScreen nullStateScreen = (InfoScreen) obj;
                nullStateScreen.setTitle(nullStateScreen.resources.getText(R.string.deep_links_check_title));
                SqlHelper.showError(nullStateScreen, "UserState is null", 6);
                return unit;
        }
    }
}
