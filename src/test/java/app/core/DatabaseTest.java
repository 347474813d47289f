package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.*;
import android.database.DatabaseUtils;
import android.database.sqlite.*;
import android.os.UserManager;

import dralalio.launcher.notification.NotificationCategory;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Application app = RuntimeEnvironment.getApplication();
    final String P = app.getPackageName();
    SQLiteDatabase db = SQLiteDatabase.create(null);
    final ShortcutDao dao = new ShortcutDao(new SqlDatabase(db));
    final ShortcutChangeSink sink = new ShortcutChangeSink(dao);

    void m(int n, String... setup) {
        SqlHelper.execAll(new SqlDatabase(db), setup);
        new MigrationStep(n).invoke(new SqlDatabase(db));
    }

    String q(String sql) {
        return DatabaseUtils.stringForQuery(db, sql, null);
    }

    String rows(String cols, String from) {
        return q("SELECT group_concat(" + cols.replaceAll(",(?! )", "||'/'||") + ", ' ') FROM " + from);
    }

    String names(String type) {
        return q("SELECT group_concat(name) FROM (SELECT name FROM sqlite_master WHERE type = '" + type + "' AND name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name)");
    }

    @Test
    public void smallSchemaSteps() {
        m(1, "CREATE TABLE NShortcutEntity (shortcut_id)", "CREATE INDEX index_NShortcutEntity_shortcut_id ON NShortcutEntity (shortcut_id)");
        m(3, "CREATE TABLE AppEntity (id)", "INSERT INTO AppEntity VALUES (1)");
        m(4, "CREATE TABLE Widget (flags)", "INSERT INTO Widget VALUES (255),(3)");
        m(5, "CREATE TABLE AppUseSession (app_id)");
        m(6);
        m(11, "CREATE TABLE Feed (id, type)", "INSERT INTO Feed VALUES (65538,1),(131077,2),(196612,3)");
        assertEquals("1/0", rows("id,rank", "AppEntity"));
        assertEquals("192 0", rows("flags", "Widget"));
        assertEquals("app_id_index,index_wallpaper_id", names("index"));
        assertEquals("AppEntity,AppUseSession,Feed,NShortcutEntity,Widget,wallpaper,wallpaper_id_mappings", names("table"));
        assertEquals("16777218 131077 50331652", rows("id", "Feed"));
        m(27, "CREATE TABLE RemoteFontMetadata (id)", "INSERT INTO RemoteFontMetadata VALUES ('a')");
        assertEquals("a", rows("id", "RemoteFontMetadata"));
        m(2);
        m(27);
        assertEquals("0", q("SELECT count(*) FROM RemoteFontMetadata"));
        assertEquals("id,variant,scale,alphabet_scale,clock_scale", q("SELECT group_concat(name) FROM pragma_table_info('RemoteFontMetadata')"));
    }

    @Test
    public void themeSteps() {
        m(7);
        for (String reason : new String[] {"imported,abc", "a,b,c", "plain"}) {
            db.execSQL("INSERT INTO Theme VALUES (?,'',NULL,NULL,0,0,'',0,NULL,'',0,0,?)", new Object[] {reason, reason});
        }
        m(8);
        m(9);
        assertEquals("imported/abc a/b,c plain/NULL", rows("creation_reason,ifnull(creation_reason_payload, 'NULL')", "Theme"));
        m(10);
        assertEquals("imported/[\"abc\"]/0 a/b,c/0", rows("creation_reason,creation_reason_payload,text_color_strategy", "Theme"));
        assertEquals("Theme,ThemeLogRecord", names("table"));
    }

    @Test
    public void mainDatabaseSteps() {
        String entities = "CREATE TABLE FeedEntity (feed_type, feed_index, id, type);CREATE TABLE AppEntity (id, package_name, class_name, user, flags, "
                + "icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, app_type, modified_icon, label, "
                + "corrected_label);CREATE TABLE ItemInfoLaunchEntity (date, id);CREATE TABLE WidgetEntity (a);CREATE TABLE NSCEntity (a);"
                + "CREATE TABLE ShortcutEntity (a);INSERT INTO AppEntity VALUES (1,'p','c',0,64,0,0,0,0,0,9,2,4,x'00','L','l');";
        assertThrows(SQLiteConstraintException.class, () -> m(12, (entities + "INSERT INTO AppEntity VALUES (2,'p','c',0,0,0,0,0,0,0,0,0,0,x'00','','')").split(";")));
        db = SQLiteDatabase.create(null);
        m(12, (entities + "INSERT INTO FeedEntity VALUES (24,0,5,2),(3,1,6,0);INSERT INTO ItemInfoLaunchEntity VALUES (100,5)").split(";"));
        assertEquals("7/0/0/5/2 3/0/1/6/0", rows("id,type,item_index,item_id,item_type", "Feed"));
        assertEquals("1/9/4/l/0", rows("id,usage,categories,normalized_label,store_cat", "App"));
        assertEquals("100/5/0/1", rows("date,item_id,item_type,flags", "Oc"));
        m(13, "INSERT INTO Shortcut VALUES (1,'p',NULL,0,'s','','','L','l',2,x'00',0,NULL,0,0,0,0,0,0,NULL,NULL,0,NULL,0)",
                "INSERT INTO Shortcut VALUES (2,'p',NULL,0,'t','','','L','l',32,NULL,0,NULL,0,0,0,0,0,0,NULL,NULL,0,NULL,0)");
        assertEquals("1/L/NULL/0 2/L/NULL/0", rows("id,label,ifnull(original_label, 'NULL'),original_icon_color", "Shortcut"));
        m(14, "INSERT INTO Widget VALUES (1,'','',0,0,0,0,0,0,'','',0),(2,'','',0,0,0,0,0,1,'','',0),(3,'','',0,0,0,0,0,2,'','',0)");
        assertEquals("0 0 1", rows("alignment", "Widget"));
        m(15);
        m(16);
        assertEquals("514 32", rows("flags", "Shortcut"));
        assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()) + "/0", rows("time_zone_offset,duration", "Oc"));
        m(17, "INSERT INTO Feed (id, type, item_id, item_type, item_index) VALUES (9,0,1,1,0),(9,0,2,0,1),(9,1,3,1,0)");
        assertEquals("7/5 3/6 9/2 9/3", rows("id,item_id", "Feed"));
        m(18);
        assertEquals("0", rows("flags", "Oc"));
        m(20, "INSERT INTO CustomIcon VALUES (1,0,0,'~none~','r',x'00',0,'~none~',0,0),(1,0,0,'q','s',x'00',0,'~none~',1,0)",
                "INSERT INTO CustomIcon VALUES (2,0,0,'q','r',x'00',0,'x',0,0)");
        assertEquals("1/1/0", rows("id,custom_icon_id,flags", "App"));
        m(21);
        m(22);
        assertEquals("1/1/0//r//-", rows("id,item_id,item_type,source_ippn,icon_resource_name,launcher_ippn,ifnull(icon_class_name, '-')", "CustomIcon"));
        assertEquals("1/NULL", rows("id,ifnull(custom_icon_id, 'NULL')", "Shortcut"));
        m(23, "INSERT INTO Activity VALUES (1,1,0,0,0),(1,2,1,0,0),(1,3,86400000,0,0),(1,4,86400001,0,0),(0,5,5,0,0)",
                "INSERT INTO Survey VALUES (0,'a',0,0,0,0),(1,'b',0,0,0,0)", "INSERT INTO Purchase VALUES ('t','s',0,'o',NULL,289)");
        assertEquals("1/1 1/86400000", rows("type,duration", "Activity"));
        assertEquals("b/1/#", rows("question_reference,(SELECT flags FROM Purchase),(SELECT section_label FROM Widget)", "Survey"));
        m(24, "INSERT INTO Notification VALUES ('k','p',0,1,0,0,0,'c',NULL,'old',3,NULL,0,'call',NULL,0),"
                + "('k','p',0,2,0,0,0,'c','pc','new',3,1,0,'bogus',NULL,0)");
        assertEquals("1/p/c/pc/new", rows("internal_id,package_name,channel_id,parent_channel_id,channel_name", "NotificationChannel"));
        assertEquals("1/1/1/-2 1/2/0/1", rows("channel_internal_id,post_time,category,user_sentiment", "Notification"));
        assertEquals("1/1", rows("type,duration", "Activity"));
        m(25);
        assertTrue(names("table").matches(".*AppUseId,AppUseSession,.*SimilarApp,SurveyResponse,Widget"));
        m(26);
        assertEquals("Activity,App,ContextualProfile,CustomIcon,Feed,Notification,NotificationChannel,Oc,Purchase,Shortcut,SimilarApp,Survey,Widget", names("table"));
    }

    @Test
    public void customIconsOnlyFor64BitWhileFlagOn() {
        m(15, "CREATE TABLE App (id, flags, icon)", "CREATE TABLE Shortcut (id, flags, icon)", "INSERT INTO App VALUES (1,64,x'00')");
        db.execSQL("INSERT INTO CustomIcon VALUES (1,0,0,'q','r',x'00',0,'',0,0)");
        ShortcutMigrationFlags.enabled = false;
        m(20);
        ShortcutMigrationFlags.enabled = true;
        assertEquals("0", q("SELECT count(*) FROM CustomIcon"));
        assertEquals("1/0/0", rows("id,ifnull(custom_icon_id, 0),flags", "App"));
        db = SQLiteDatabase.create(null);
        m(15, "CREATE TABLE App (id, flags, icon)", "CREATE TABLE Shortcut (id, flags, icon)", "INSERT INTO App VALUES (1,1,x'00'),(2,65,x'00')");
        m(20, "INSERT INTO CustomIcon VALUES (1,0,0,'q','r',x'00',0,'',0,0),(2,0,0,'q','r',x'00',0,'',0,0)");
        assertEquals("1/0/1 2/1/1", rows("id,ifnull(custom_icon_id, 0),flags", "App"));
    }

    @Test
    public void categoryLinesAndCheckScreens() {
        assertEquals("WHEN 'call' THEN 1", new MigrationStep(19).invoke(NotificationCategory.CALL));
        for (int n : new int[] {28, 29}) {
            InfoScreen screen = new InfoScreen(app);
            new MigrationStep(n).invoke(screen);
            assertEquals("Deep links check", screen.titleView.getText().toString());
            assertEquals(n == 28 ? "Cannot check that on below Android 12" : "UserState is null", screen.messageView.getText().toString());
        }
    }

    @Test
    public void moduleBindings() {
        DependencyModule module = new DependencyModule();
        new MigrationStep(0).invoke(module);
        assertEquals(17, module.factories.size());
        for (Map.Entry<Object, InstanceFactory> e : module.factories.entrySet()) {
            assertSame(((JvmClassRef) e.getKey()).jClass, e.getValue().get(null, null).getClass());
        }
    }

    @Test
    public void bindsArguments() {
        BoundQuery query = new BoundQuery(6);
        System.arraycopy(new int[] {0, 1, 2, 3, 4, 5, 9}, 0, query.bindingTypes, 0, 7);
        query.longBindings[2] = 5;
        query.doubleBindings[3] = 2.5;
        query.stringBindings[4] = "s";
        query.blobBindings[5] = new byte[] {1, 2};
        SQLiteStatement statement = db.compileStatement("SELECT quote(?) || quote(?) || quote(?) || quote(?) || quote(?) || quote(?)");
        statement.bindLong(6, 1);
        new ActionDispatcher(1, new ActionDispatcher(2, query)).invoke(new StatementBinder(statement));
        assertEquals("NULL52.5's'X'0102'1", statement.simpleQueryForString());
        for (int type = 4; type <= 5; type++) {
            statement.clearBindings();
            query.bindingTypes[3] = type;
            StatementBinder binder = new StatementBinder(statement);
            assertThrows(NullPointerException.class, () -> new ActionDispatcher(2, query).invoke(binder));
            assertEquals("NULL5NULLNULLNULLNULL", statement.simpleQueryForString());
        }
    }

    void store(String pkg, String id, long user, int flags, Object label) {
        db.execSQL("INSERT INTO Shortcut (package_name, shortcut_id, user, flags, label, usage) VALUES (?, ?, ?, ?, ?, 5)", new Object[] {pkg, id, user, flags, label});
    }

    void current(String id, int flags) {
        ShortcutInfo info = new ShortcutInfo.Builder(app, id).setShortLabel(id.toUpperCase()).build();
        info.addFlags(flags);
        shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(info);
    }

    String pass(boolean force, PackageUserKey... keys) {
        new ActionDispatcher(22, new ShortcutUpdateTask(new ShortcutMapper(), new LinkedHashSet<>(List.of(keys)), new LauncherShortcutSource(app),
                dao, new UserProfileManager(app), force)).invoke(sink);
        return q("SELECT group_concat(package_name || user || shortcut_id || flags || label || usage, ' ') FROM Shortcut");
    }

    @Test
    public void reconcilesShortcuts() {
        db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, package_name, shortcut_id, user INTEGER, flags, label, normalized_label, usage, launch_intents, "
                + "categories, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, rank)");
        store("b", "x", 0, 0, new byte[] {1});
        store(P, "s1", 0, 0, "old");
        store(P, "s2", 0, 512, "old");
        store(P, "s3", 0, ShortcutDao.FLAG_PINNED, "old");
        current("s1", 0);
        current("s2", ShortcutInfo.FLAG_DISABLED);
        current("s4", ShortcutInfo.FLAG_PINNED);
        LauncherApps apps = app.getSystemService(LauncherApps.class);
        shadowOf(apps).setHasShortcutHostPermission(true);
        String stored = "b0x0\u00015 " + P + "0s10old5 " + P + "0s2516S25 " + P + "0s41S40";
        assertEquals(stored, pass(false, new PackageUserKey("b", 0), new PackageUserKey(P, 0)));
        assertEquals(1, sink.removedCount);
        assertEquals(stored.replace("old", "S1"), pass(true, new PackageUserKey(P, 0)));

        store("g", "y", 0, 0, "old");
        shadowOf(apps).setHasShortcutHostPermission(false);
        current("s5", 0);
        assertEquals(stored.replace("old", "S1") + " g0y0old5", pass(false, new PackageUserKey("g", 0), new PackageUserKey(P, 0)));
        shadowOf(apps).setHasShortcutHostPermission(true);
        long work = app.getSystemService(UserManager.class).getSerialNumberForUser(shadowOf(app.getSystemService(UserManager.class)).addUser(10, "w", UserInfo.FLAG_MANAGED_PROFILE | UserInfo.FLAG_QUIET_MODE));
        store("g", "y", work, 0, "old");
        assertTrue(pass(false, new PackageUserKey("g", work), new PackageUserKey("g", 0)).endsWith("g0y0old5 g" + work + "y0old5"));
    }
}
