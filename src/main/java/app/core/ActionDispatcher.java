/*
 * Routes a single invoke entry point to one of many small callbacks, chosen by an integer kind
 * fixed at construction. The payload is captured when the object is built and the argument is
 * supplied at call time. Branches bind query arguments to a SQL statement, fill in error, theme,
 * wallpaper, terms and usage dialogs, apply one changed component to a theme's state, and handle
 * tip dismissals. Others reconcile stored app shortcuts against the live launcher list, configure
 * an image request and compare a word with keyboard text. Each branch casts payload and argument
 * to the types it expects, so a caller must pair a kind with matching objects. Most branches
 * return UnitResult.INSTANCE, tip handlers and the word check return a Boolean, and some pass on
 * another callback's result.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.UserHandle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Instances are immutable once built. The same class serves every branch, so kind is the only
 * thing that tells which types payload and argument must have.
 */
public final class ActionDispatcher implements ContinuationInterface
{
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * through to the keyboard word comparison.
     */
    public final int kind;
    /**
     * Object captured for the branch, such as the query for kind 2 or the theme component for
     * kinds 8 to 12. It is cast without checks, so a wrong type surfaces as a ClassCastException
     * inside invoke.
     */
    public final Object payload;

    /**
     * Stores both values as given. Nothing is validated here, so a mismatched kind and payload is
     * only detected when invoke casts them.
     */
    public ActionDispatcher(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The argument's type also depends on kind: a StatementBinder for kinds 1 and 2, a dialog
     * builder for the dialog cases, a ThemeEditor for kinds 8 to 12, a View for kind 27 and a
     * String for the default case.
     */
    @Override
    public Object invoke(Object argument)
    {
        switch (kind) {
            case 0: {
                // Only the payload listener is consulted, and its handle result becomes this
                // call's return value.
                SecretCommandListener listener = (SecretCommandListener) payload;
                HudListener hudListener = (HudListener) argument;
                return listener.handle();
            }
            case 1: {
                // Nests one dispatcher inside another: the binder is wrapped in a StatementWrapper
                // and handed to the inner dispatcher. The inner dispatcher's return value is
                // dropped in favour of UnitResult.
                ActionDispatcher bindAction = (ActionDispatcher) payload;
                StatementBinder binder = (StatementBinder) argument;
                bindAction.invoke(new StatementWrapper(binder));
                return UnitResult.INSTANCE;
            }
            case 2: {
                BoundQuery query = (BoundQuery) payload;
                StatementBinder binder = (StatementBinder) argument;
                // Arguments are 1-based; each binding type selects the matching bind call.
                int i = 1;
                int size = query.argCount;
                // When argCount is 0 or negative, nothing is bound and the branch returns at once.
                // Otherwise indices 1 through argCount inclusive are visited. For example,
                // argCount 2 with binding type 2 at index 1 and type 4 at index 2 gives
                // bindLong(1, longBindings[1]), then bindString(stringBindings[2], 2).
                if (1 <= size) {
                    do {
                        int i2 = i;
                        int i3 = i + 1;
                        // Type codes map as 1 null, 2 long, 3 double, 4 string and 5 blob. An
                        // index with any other code is skipped without a bind call.
                        int i4 = query.bindingTypes[i2];
                        if (i4 != 1) {
                            if (i4 != 2) {
                                if (i4 != 3) {
                                    if (i4 != 4) {
                                        if (i4 == 5) {
                                            // Blob and string slots must be filled for their
                                            // index. A null stops the whole binding through
                                            // Preconditions.fail, and indices bound before it stay
                                            // bound.
                                            byte[] byteArray = query.blobBindings[i2];
                                            if (byteArray == null) {
                                                Preconditions.fail("Required value was null.");
                                                return null;
                                            }
                                            binder.bindBlob(i2, byteArray);
                                        }
                                    } else {
                                        String str = query.stringBindings[i2];
                                        if (str == null) {
                                            Preconditions.fail("Required value was null.");
                                            return null;
                                        }
                                        binder.bindString(str, i2);
                                    }
                                } else {
                                    binder.bindDouble(i2, query.doubleBindings[i2]);
                                }
                            } else {
                                binder.bindLong(i2, query.longBindings[i2]);
                            }
                        } else {
                            binder.bindNull(i2);
                        }
                        // The exit test comes after the bind, so the last index, argCount itself,
                        // is bound before the loop ends. i3 only carries the next index forward.
                        if (i2 == size) {
                            return UnitResult.INSTANCE;
                        }
                        i = i3;
                    } while (true);
                }
                return UnitResult.INSTANCE;
            }
            // Forwards the tint mode argument straight to the payload view.
            case 3: {
                ((BackgroundTintView) payload).setTintMode((TintMode) argument);
                return UnitResult.INSTANCE;
            }
            case 4: {
                SecretCommandException secretCommandException = (SecretCommandException) payload;
                // Builds an error dialog from the command exception. When the exception has no
                // message, the generic unknown-error text serves as both title and body.
                ConfirmationDialogBuilder confirmationDialog = (ConfirmationDialogBuilder) argument;
                Context context = confirmationDialog.context;
                confirmationDialog.setTitle(context.getText(R.string.error_unknown));
                String message = secretCommandException.getMessage();
                if (message == null) {
                    message = context.getString(R.string.error_unknown);
                }
                DialogExtensions.setMessage(confirmationDialog, message, 6);
                DialogExtensions.addPositiveButton(confirmationDialog, context.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.INSTANCE;
            }
            case 5: {
                AppLinkSettings appLinkSettings = (AppLinkSettings) payload;
                ConfirmationDialogBuilder confirmationDialog2 = (ConfirmationDialogBuilder) argument;
                confirmationDialog2.setTitle(confirmationDialog2.context.getText(R.string.dialog_app_link_title));
                // Handling of the entered text is handed to an ObjectAction built around the same
                // app link settings object.
                DialogExtensions.addTextInput(confirmationDialog2, null, null, "https://home.example/app-link/test", 0, 0, null, null, new ObjectAction(8, appLinkSettings), null, 1531);
                return UnitResult.INSTANCE;
            }
            case 6: {
                IconNotFoundException iconNotFoundException = (IconNotFoundException) payload;
                ConfirmationDialogBuilder confirmationDialog3 = (ConfirmationDialogBuilder) argument;
                confirmationDialog3.setTitle(confirmationDialog3.context.getText(R.string.error_unknown));
                Context context2 = confirmationDialog3.context;
                // The missing icon's name is formatted into the error_icon_not_found string, so
                // the message says which icon could not be found.
                DialogExtensions.setMessage(confirmationDialog3, context2.getString(R.string.error_icon_not_found, iconNotFoundException.iconName), 6);
                DialogExtensions.addPositiveButton(confirmationDialog3, context2.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.INSTANCE;
            }
            case 7: {
                AppSelectionController selectionController = (AppSelectionController) payload;
                Iterable iterable = (Iterable) argument;
                // Runs each time a package list arrives. While packageNamesJobLaunched is set, any
                // later list returns here untouched.
                SelectionState selectionState = selectionController.selection;
                boolean isLaunchedPackageNamesJob = selectionController.packageNamesJobLaunched;
                if (isLaunchedPackageNamesJob) {
                    return UnitResult.INSTANCE;
                }
                // The selection state is cast to QuickSelectionState. Each incoming iterable
                // replaces its package set before the initialized flag is raised.
                QuickSelectionState quickSelectionState = (QuickSelectionState) selectionState;
                quickSelectionState.packageNames = QuickSelectionState.toPackageSet(iterable);
                if (!quickSelectionState.initialized) {
                    quickSelectionState.initialized = true;
                }
                // Without autoConfirm the branch stops after storing the packages, and no job is
                // started.
                if (!selectionController.config.autoConfirm) {
                    return UnitResult.INSTANCE;
                }
                // The flag is set before launching, so a list delivered while the job exists takes
                // the early return above. The button style switches to positive at the same time.
                selectionController.packageNamesJobLaunched = true;
                quickSelectionState.buttonStyle = ButtonStyle.POSITIVE;
                AppComponents.launch(selectionController.scope, null, 0, new SelectionJob(selectionController, null, 1), 3);
                return UnitResult.INSTANCE;
            }
            case 8: {
                IconConfiguration iconConfiguration = (IconConfiguration) payload;
                ThemeEditor themeEditor = (ThemeEditor) argument;
                // Kinds 8 to 12 share one pattern: log the change, then copy the current
                // ThemeConfiguration with only the payload's slot filled and the other component
                // arguments null. The copy is then pushed through updateState. Here the icon
                // configuration is the filled slot.
                AppLog.logger.debug("Applying new icon configuration to theme " + themeEditor.themeId + ": " + iconConfiguration);
                ThemeStateHolder themeState = themeEditor.themeState;
                themeState.updateState(null, ThemeConfiguration.copy((ThemeConfiguration) themeState.getValue(), null, iconConfiguration, null, null, null, null, 0, 125));
                return UnitResult.INSTANCE;
            }
            case 9: {
                FontConfiguration fontConfiguration = (FontConfiguration) payload;
                ThemeEditor themeEditor = (ThemeEditor) argument;
                AppLog.logger.debug("Applying new font configuration to theme " + themeEditor.themeId + ": " + fontConfiguration);
                ThemeStateHolder themeState2 = themeEditor.themeState;
                // Kinds 9 to 12 repeat kind 8's update with the font, theme color, at-a-glance and
                // text color strategy slots in that order. Each log line names the theme id.
                themeState2.updateState(null, ThemeConfiguration.copy((ThemeConfiguration) themeState2.getValue(), null, null, fontConfiguration, null, null, null, 0, 123));
                return UnitResult.INSTANCE;
            }
            case 10: {
                ThemeColor themeColor = (ThemeColor) payload;
                ThemeEditor themeEditor2 = (ThemeEditor) argument;
                AppLog.logger.debug("Applying new theme color to theme " + themeEditor2.themeId + ": " + themeColor);
                ThemeStateHolder themeState3 = themeEditor2.themeState;
                themeState3.updateState(null, ThemeConfiguration.copy((ThemeConfiguration) themeState3.getValue(), null, null, null, themeColor, null, null, 0, 119));
                return UnitResult.INSTANCE;
            }
            case 11: {
                AtAGlanceConfiguration atAGlanceConfiguration = (AtAGlanceConfiguration) payload;
                ThemeEditor themeEditor3 = (ThemeEditor) argument;
                AppLog.logger.debug("Applying new AtAGlanceConfiguration to theme " + themeEditor3.themeId + ": " + atAGlanceConfiguration);
                ThemeStateHolder themeState4 = themeEditor3.themeState;
                themeState4.updateState(null, ThemeConfiguration.copy((ThemeConfiguration) themeState4.getValue(), null, null, null, null, null, atAGlanceConfiguration, 0, 95));
                return UnitResult.INSTANCE;
            }
            case 12: {
                TextColorStrategy textColorStrategy = (TextColorStrategy) payload;
                ThemeEditor themeEditor4 = (ThemeEditor) argument;
                AppLog.logger.debug("Applying new text color strategy to theme " + themeEditor4.themeId + ": " + textColorStrategy);
                ThemeStateHolder themeState5 = themeEditor4.themeState;
                themeState5.updateState(null, ThemeConfiguration.copy((ThemeConfiguration) themeState5.getValue(), null, null, null, null, textColorStrategy, null, 0, 111));
                return UnitResult.INSTANCE;
            }
            case 13: {
                CharSequence charSequence = (CharSequence) payload;
                ConfirmationDialogBuilder confirmationDialog4 = (ConfirmationDialogBuilder) argument;
                Context context3 = confirmationDialog4.context;
                confirmationDialog4.setTitle(context3.getText(R.string.error_unknown));
                // Unlike kind 4, the payload text becomes the message as it is, with no fallback.
                DialogExtensions.setMessage(confirmationDialog4, charSequence, 6);
                DialogExtensions.addPositiveButton(confirmationDialog4, context3.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.INSTANCE;
            }
            case 14: {
                ContinuationInterface continuationInterface = (ContinuationInterface) payload;
                // Calls the wrapped continuation with the Context argument and returns its result
                // as an immutable one-element list.
                return Collections.singletonList(continuationInterface.invoke((Context) argument));
            }
            case 15: {
                TermsCallback termsCallback = (TermsCallback) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context4 = dialog.context;
                dialog.setTitle(context4.getText(R.string.accept_new_terms_analytics_opt_in_title), null);
                // Cancelling is turned off, so the dialog is left through its buttons,
                // help-improve or skip.
                dialog.cancelable = false;
                // The item's click runs a ClickAction bound to the terms callback.
                DialogExtensions.addItem(dialog, new Object(), context4.getText(R.string.accept_new_terms_analytics_opt_in_description_v2), DialogExtensions.linkText(dialog, "", null, 2), dialog.icon(R.drawable.ic_ip_act_clean_up), new ClickAction(11, termsCallback), false, 976);
                DialogExtensions.setPrimaryButton(dialog, context4.getText(R.string.button_help_improve), null, 6);
                dialog.setNegativeButton(context4.getText(R.string.button_skip), null);
                return UnitResult.INSTANCE;
            }
            case 16: {
                TermsMigrationTip termsMigrationTip = (TermsMigrationTip) payload;
                TipCard tipCard = (TipCard) argument;
                // Dismissing this tip counts as accepting the terms. The controller's pending
                // callback, which may be null, is passed to accept, analytics are set, and the
                // tracker records the dismissal.
                ConsentController consentController = termsMigrationTip.consentController;
                AnalyticsSettings analyticsSettings = termsMigrationTip.analytics;
                TermsCallback callback = consentController.pendingCallback;
                if (callback == null) {
                    callback = null;
                }
                consentController.accept(callback);
                AnalyticsPreferences analyticsPreferences = (AnalyticsPreferences) analyticsSettings;
                // Analytics end up enabled only when the device region is not restricted and the
                // preference's default is enabled. For example, a restricted region yields false
                // whatever the default is.
                analyticsPreferences.setEnabled(!MiscUtils.isRestrictedRegion(analyticsPreferences.deviceRegion.getRegion()) && analyticsPreferences.isDefaultEnabled());
                TrackerExtensions.track(Tracker.Companion, "terms_migration_accepted_via_dismiss");
                // Returns TRUE, as the tip handlers in kinds 23 and 24 also do.
                return Boolean.TRUE;
            }
            case 17: {
                WallpaperSaveRequest wallpaperSaveRequest = (WallpaperSaveRequest) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context5 = dialog.context;
                // Both wallpaper dialogs format the user themes title in bold italic into their
                // strings. In both, the how-to-fix item's click runs a StaticAction.
                dialog.setTitle(TextHelpers.format(context5, R.string.wallpaper_cant_be_saved_dialog_title, new FormatArgument(Typeface.BOLD_ITALIC, context5.getText(R.string.pref_user_themes_title))), null);
                DialogExtensions.addItem(dialog, new Object(), TextHelpers.format(context5, R.string.wallpaper_unavailable_dialog_not_saved_title, new FormatArgument(Typeface.BOLD_ITALIC, context5.getText(R.string.pref_user_themes_title))), null, dialog.icon(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                DialogExtensions.addItem(dialog, new Object(), context5.getText(R.string.theme_share_error_how_to_fix), DialogExtensions.linkText(dialog, context5.getText(R.string.theme_share_error_external_wallpaper_fix), null, 6), dialog.icon(R.drawable.ic_ip_act_search), new StaticAction(27), false, 976);
                // The primary button runs a SuspendAction built around the save request. The
                // go-back button has no action attached.
                DialogExtensions.setPrimaryButton(dialog, context5.getText(R.string.wallpaper_cant_be_saved_dialog_apply_without_saving), new SuspendAction(wallpaperSaveRequest, null, 11), 2);
                dialog.setNegativeButton(context5.getText(R.string.button_go_back), null);
                return UnitResult.INSTANCE;
            }
            case 18: {
                WallpaperPicker wallpaperPicker = (WallpaperPicker) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context6 = dialog.context;
                dialog.setTitle(context6.getText(R.string.wallpaper_unavailable_dialog_title), null);
                DialogExtensions.addItem(dialog, new Object(), context6.getText(R.string.wallpaper_unavailable_dialog_wallpaper_limitation_title), null, dialog.icon(R.drawable.ic_ip_act_eye_crossed), null, false, 884);
                DialogExtensions.addItem(dialog, new Object(), TextHelpers.format(context6, R.string.wallpaper_unavailable_dialog_not_saved_title, new FormatArgument(Typeface.BOLD_ITALIC, context6.getText(R.string.pref_user_themes_title))), null, dialog.icon(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                DialogExtensions.addItem(dialog, new Object(), context6.getText(R.string.theme_share_error_how_to_fix), DialogExtensions.linkText(dialog, context6.getText(R.string.theme_share_error_external_wallpaper_fix), null, 6), dialog.icon(R.drawable.ic_ip_act_search), new StaticAction(28), false, 976);
                // Selecting a new wallpaper runs a SuspendAction built around the picker. The
                // close button carries no action.
                DialogExtensions.setPrimaryButton(dialog, context6.getText(R.string.wallpaper_unavailable_dialog_select_new_wallpaper), new SuspendAction(wallpaperPicker, null, 12), 2);
                dialog.setNegativeButton(context6.getText(R.string.button_close), null);
                return UnitResult.INSTANCE;
            }
            case 19: {
                ThemeImporter themeImporter = (ThemeImporter) payload;
                ConfirmationDialogBuilder confirmationDialog5 = (ConfirmationDialogBuilder) argument;
                Context context7 = confirmationDialog5.context;
                // The message combines the import-failed title with the newer-app-version cause.
                // The positive button starts an UpdateAction for the importer, next to a cancel
                // button.
                DialogExtensions.setMessage(confirmationDialog5, MiscUtils.titleWithCause(context7, R.string.theme_import_failed_title, confirmationDialog5, R.string.theme_import_failed_cause_newer_app_version), 6);
                DialogExtensions.addPositiveButton(confirmationDialog5, context7.getText(R.string.update_prompt_positive), null, false, false, new UpdateAction(themeImporter, null, 18), 30);
                confirmationDialog5.addCancelButton(null);
                return UnitResult.INSTANCE;
            }
            case 20: {
                ThemeShareError themeShareError = (ThemeShareError) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context8 = dialog.context;
                dialog.setTitle(context8.getText(R.string.theme_share_error_dialog_title), null);
                DialogExtensions.addItem(dialog, new Object(), themeShareError.title, themeShareError.description, dialog.icon(R.drawable.ic_ip_act_alert), null, false, 880);
                String fixUrl = themeShareError.fixUrl;
                // A fix URL turns the how-to-fix item into a link with a LinkAction. Without one,
                // the same item shows the plain fix description and has no click action.
                if (fixUrl != null) {
                    DialogExtensions.addItem(dialog, new Object(), context8.getText(R.string.theme_share_error_how_to_fix), DialogExtensions.linkText(dialog, themeShareError.fixDescription, null, 6), dialog.icon(themeShareError.fixIcon), new LinkAction(fixUrl, 3), false, 976);
                } else {
                    DialogExtensions.addItem(dialog, new Object(), context8.getText(R.string.theme_share_error_how_to_fix), themeShareError.fixDescription, dialog.icon(themeShareError.fixIcon), null, false, 880);
                }
                DialogExtensions.setPrimaryButton(dialog, context8.getText(R.string.button_close), null, 6);
                return UnitResult.INSTANCE;
            }
            case 21: {
                CommunityThemes communityThemes = (CommunityThemes) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context9 = dialog.context;
                dialog.setTitle(context9.getText(R.string.pref_community_themes_title), null);
                DialogExtensions.addMessage(dialog, context9.getText(R.string.community_themes_dialog_message), false, 14);
                // Cancelling is turned off here too, as in kind 15.
                dialog.cancelable = false;
                DialogExtensions.addActionItem(dialog, new Object(), context9.getText(R.string.community_themes_dialog_browse_community_title), context9.getText(R.string.community_themes_dialog_browse_community_description), dialog.icon(R.drawable.ic_ip_cat_social_media), new StaticAction(29), 464);
                // The share and import items both use ThemeDialogAction on the same community
                // themes object, told apart by its second argument.
                DialogExtensions.addActionItem(dialog, new Object(), context9.getText(R.string.community_themes_dialog_share_title), context9.getText(R.string.community_themes_dialog_share_description), dialog.icon(R.drawable.ic_ip_act_share), new ThemeDialogAction(communityThemes, 0), 464);
                DialogExtensions.addActionItem(dialog, new Object(), context9.getText(R.string.community_themes_dialog_import_title), TextHelpers.format(context9, R.string.community_themes_dialog_import_description, new FormatArgument(Typeface.BOLD_ITALIC, context9.getString(R.string.pref_user_themes_title))), dialog.icon(R.drawable.ic_ip_act_download), new ThemeDialogAction(communityThemes, 1), 448);
                Object itemKey = new Object();
                CharSequence helpTitle = context9.getText(R.string.header_need_help);
                CharSequence helpDescription = context9.getText(R.string.community_themes_dialog_help_description);
                IconSpec helpIcon = dialog.icon(R.drawable.ic_ip_act_help);
                HelpAction helpAction = new HelpAction(0);
                WrappedAction wrappedAction = new WrappedAction(2, helpAction);
                // The help entry goes through the general addEntry call with a neutral button
                // style, and its HelpAction is wrapped in a WrappedAction.
                DialogExtensions.addEntry(dialog, 6, itemKey, helpTitle, helpDescription, helpIcon, ButtonStyle.NEUTRAL, wrappedAction, null, false, true, false, null, null, 2048);
                return UnitResult.INSTANCE;
            }
            case 22: {
                ShortcutUpdateTask shortcutUpdateTask = (ShortcutUpdateTask) payload;
                // Reconciles stored shortcuts with the live launcher list for each package and
                // user key in the task's set. Database reads, updates and removals all go through
                // DbCalls.perform on the DAO's database, and results are reported to the change
                // sink argument.
                ShortcutMapper mapper = shortcutUpdateTask.mapper;
                ShortcutChangeSink changes = (ShortcutChangeSink) argument;
                DebugLogger logger = AppLog.logger;
                Set set = (Set) shortcutUpdateTask.packages;
                ShortcutSource shortcutSource = shortcutUpdateTask.shortcutSource;
                ShortcutDao dao = shortcutUpdateTask.dao;
                logger.debug("updatingShortcuts of packages: " + set);
                UserProfileManager userProfileManager = shortcutUpdateTask.userProfiles;
                // Profile state is read once before the loop and reused for every key's quiet mode
                // check.
                ProfileState profileState = userProfileManager.getProfileState();
                for (PackageUserKey packageUserKey : (Set<PackageUserKey>) set) {
                    long userSerial = packageUserKey.userSerial;
                    String packageName = packageUserKey.packageName;
                    UserHandle userHandle = userProfileManager.getUserHandle(userSerial);
                    Collection storedShortcuts;
                    // A failed read is reported and the key is skipped, so no shortcut of that
                    // package is updated, removed or added.
                    try {
                        storedShortcuts = (List) DbCalls.perform(dao.database, true, false, new ShortcutQuery(4, userSerial, packageName));
                    } catch (SQLException e) {
                        ErrorReporter.report(e);
                        storedShortcuts = null;
                    }
                    if (storedShortcuts == null) {
                        continue;
                    }
                    Collection currentShortcuts;
                    // Without a user handle for the serial, no live shortcuts can be queried, so
                    // the live list is empty.
                    if (userHandle != null) {
                        LauncherShortcutSource launcherShortcutSource = (LauncherShortcutSource) shortcutSource;
                        currentShortcuts = LauncherShortcutSource.queryShortcuts(launcherShortcutSource, launcherShortcutSource.launcherApps, packageName, userHandle, null, 24);
                    } else {
                        currentShortcuts = EmptyList.instance;
                    }
                    // An empty live list is not treated as removal when the shortcut permission is
                    // missing or the user's profile is in quiet mode. In that case the loop ends:
                    // stored rows for this key stay untouched and keys after it in the set are not
                    // visited.
                    if (currentShortcuts.isEmpty() && (!((LauncherShortcutSource) shortcutSource).hasShortcutPermission() || profileState.isQuietModeEnabled(userHandle))) {
                        break;
                    }
                    // Stored shortcuts still present are updated and dropped from this list; what is left is new.
                    ArrayList remaining = new ArrayList<>(currentShortcuts);
                    // Example: stored ids a and b, live ids b and c. Stored b matches and is taken
                    // out of remaining. Stored a has no match and goes down the removal path. c
                    // stays in remaining and is reported as added below.
                    for (ShortcutItem storedShortcut : (Collection<ShortcutItem>) storedShortcuts) {
                        int count = remaining.size();
                        int matchIndex = -1;
                        int position = 0;
                        int index = 0;
                        // Linear scan by id over remaining. If several live items share an id,
                        // matchIndex ends on the last one, and only that one is removed from the
                        // list.
                        while (position < count) {
                            Object element = remaining.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index starts at 0 and rises by one per element, so it turns negative
                            // only after int overflow, which throwIndexOverflow reports.
                            if (index < 0) {
                                Preconditions.throwIndexOverflow();
                                throw null;
                            }
                            ShortcutItem currentShortcut = (ShortcutItem) element;
                            if (TextHelpers.areEqual(storedShortcut.getId(), currentShortcut.getId())) {
                                boolean enabledChanged = storedShortcut.isEnabled() != currentShortcut.isEnabled();
                                boolean pinnedChanged = storedShortcut.isPinned() != currentShortcut.isPinned();
                                // A matched shortcut is written only when its enabled or pinned
                                // state differs or the task forces an update. Otherwise the match
                                // only keeps it out of remaining.
                                if (enabledChanged || pinnedChanged || shortcutUpdateTask.forceUpdate) {
                                    try {
                                        // The old row is loaded first. mergeInto receives both it
                                        // and the entity freshly mapped from the live shortcut
                                        // before the new entity is reported.
                                        ShortcutEntity oldEntity = (ShortcutEntity) DbCalls.perform(dao.database, true, false, new ShortcutStatement(storedShortcut.getPackageName(), storedShortcut.getId(), storedShortcut.getUserSerial(), dao, 6));
                                        if (oldEntity != null) {
                                            ShortcutEntity newEntity = ShortcutMapper.toEntity(mapper, currentShortcut, 8);
                                            mapper.mergeInto(oldEntity, newEntity);
                                            changes.onUpdated(newEntity);
                                        } else {
                                            // A missing row is reported as an
                                            // IllegalStateException rather than thrown, and
                                            // nothing reaches the sink for this shortcut.
                                            ErrorReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                        }
                                    } catch (SQLException e) {
                                        ErrorReporter.report(e);
                                    }
                                }
                                matchIndex = index;
                            }
                            index = nextIndex;
                        }
                        if (matchIndex >= 0) {
                            remaining.remove(matchIndex);
                        } else {
                            try {
                                String storedPackageName = storedShortcut.getPackageName();
                                String storedId = storedShortcut.getId();
                                long storedUserSerial = storedShortcut.getUserSerial();
                                // Stored shortcuts absent from the live list go through a
                                // statement keyed by user serial, package and id. A non-null
                                // Integer result is wrapped in a RemovalEvent for the sink, while
                                // an SQLException is reported and the loop goes on.
                                Integer num = (Integer) DbCalls.perform(dao.database, true, false, new ShortcutStatement(5, storedUserSerial, storedPackageName, storedId));
                                if (num != null) {
                                    changes.onRemoved(new RemovalEvent(num, 2));
                                }
                            } catch (SQLException e) {
                                ErrorReporter.report(e);
                            }
                        }
                    }
                    // Whatever is left in remaining had no stored counterpart. Each one is mapped
                    // to a new entity and passed to onUpdated, the same callback used for changed
                    // shortcuts.
                    if (!remaining.isEmpty()) {
                        AppLog.logger.debug("added: %s", remaining);
                        int count = remaining.size();
                        int position = 0;
                        while (position < count) {
                            Object element = remaining.get(position);
                            position++;
                            ShortcutItem addedShortcut = (ShortcutItem) element;
                            try {
                                changes.onUpdated(ShortcutMapper.toEntity(mapper, addedShortcut, 12));
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 23: {
                OptionalUpdateTip optionalUpdateTip = (OptionalUpdateTip) payload;
                TipCard tipCard2 = (TipCard) argument;
                PreferenceProperty dismissedVersion = optionalUpdateTip.dismissedVersion;
                // Writes a fixed value into the dismissed-version preference and records the
                // dismissal, then returns TRUE like the other tip handlers.
                dismissedVersion.setValue(1616);
                TrackerExtensions.track(Tracker.Companion, "clicked_optional_update_tip_dismissed");
                return Boolean.TRUE;
            }
            case 24: {
                UsageBreakerTip usageBreakerTip = (UsageBreakerTip) payload;
                TipCard tipCard3 = (TipCard) argument;
                // Marks the survey as pending and hides the tip, then navigates to the survey
                // destination with the tip itself passed along.
                PreferenceProperty surveyPending = usageBreakerTip.surveyPending;
                Boolean bool = Boolean.TRUE;
                surveyPending.setValue(bool);
                usageBreakerTip.visible = false;
                usageBreakerTip.navigator.navigate(Destination.USAGE_BREAKER_SURVEY, usageBreakerTip);
                return bool;
            }
            case 25: {
                UsageBreakerSettings usageBreakerSettings = (UsageBreakerSettings) payload;
                DialogSpec dialog = (DialogSpec) argument;
                Context context10 = dialog.context;
                // Selected apps count only while the permission is granted. Otherwise the empty
                // list gives a count of 0 and no label list. Example: three granted apps produce
                // the three-app plural text, joined by colon to their labels, then joined by
                // middot to the leisure description.
                boolean permissionGranted = usageBreakerSettings.permissionTracker.getState().granted;
                Collection selectedApps = EmptyList.instance;
                if (permissionGranted) {
                    selectedApps = usageBreakerSettings.selectedApps;
                }
                int count = selectedApps.size();
                String appsText = context10.getResources().getQuantityString(R.plurals.select_apps, count, Integer.valueOf(count));
                if (!selectedApps.isEmpty()) {
                    appsText = TextJoiner.join(context10, R.string.concatenation_colon, 0, 0, appsText, CollectionText.joinLabels(selectedApps, 4, null, new LabelMapper(21)), 6);
                }
                String description = TextJoiner.join(context10, R.string.concatenation_middot, 0, 0, appsText, context10.getText(R.string.select_leisure_apps_description), 6);
                // expanded and scrollable are set before the video, description, app item and
                // toggle are added.
                dialog.expanded = true;
                dialog.scrollable = true;
                CharSequence usageBreakerTitle = context10.getText(R.string.usage_breaker);
                dialog.setTitle(usageBreakerTitle, null);
                DialogExtensions.addVideo(dialog, MediaSources.fromUrl("https://videos.home.example/usage_breaker_preview.mpd"), usageBreakerSettings.player);
                dialog.setDescription(context10.getText(R.string.usage_breaker_description), "https://help.home.example/article/181-usage-breaker");
                DialogExtensions.addActionItem(dialog, new Object(), context10.getText(R.string.select_leisure_apps), description, dialog.icon(R.drawable.ic_ip_act_check_circle), new SelectAppsAction(permissionGranted, usageBreakerSettings, 1), 464);
                // The third argument is true only when a schedule exists, and the toggle's action
                // is a ToggleAction holding the settings object.
                dialog.addToggle(usageBreakerSettings.permissionTracker, usageBreakerSettings.enabledState, usageBreakerSettings.schedule != null, null, new ToggleAction(usageBreakerSettings, null, 2));
                return UnitResult.INSTANCE;
            }
            case 26: {
                AnalyticsDataRequest analyticsDataRequest = (AnalyticsDataRequest) payload;
                ConfirmationDialogBuilder confirmationDialog6 = (ConfirmationDialogBuilder) argument;
                confirmationDialog6.setTitle(confirmationDialog6.context.getText(R.string.analytics_request_data));
                // The dialog body is not built here; DataRequestTask, set as content loader,
                // supplies it. A dismiss button is the only button added.
                confirmationDialog6.setContentLoader(new DataRequestTask(analyticsDataRequest, null, 6));
                confirmationDialog6.addDismissButton();
                return UnitResult.INSTANCE;
            }
            case 27: {
                WidgetBase widget = (ClockWidget) payload;
                View view = (View) argument;
                // Opens the system date settings screen, started from the tapped view through the
                // widget's launcher.
                Intents.startFrom(new Intent(Settings.ACTION_DATE_SETTINGS), widget.launcher, view);
                return UnitResult.INSTANCE;
            }
            case 28: {
                ExpansionRow expansionRow = (ExpansionRow) payload;
                ImageRequestBuilder request = (ImageRequestBuilder) argument;
                // Targets the row's icon view and turns crossfade off, then applies the request
                // defaults. Last, it attaches a HolderCallback bound to the row as the listener.
                ImageView imageView = expansionRow.iconView;
                request.target = new ImageTarget(imageView);
                ImageDefaults.applyCrossfade(request, false);
                ImageRequests.applyDefaults(request);
                request.listener = new HolderCallback(5, expansionRow);
                return UnitResult.INSTANCE;
            }
            default: {
                LatinKeyboardView keyboardView = (LatinKeyboardView) payload;
                String word = (String) argument;
                return Boolean.valueOf(keyboardView == null || !word.toLowerCase(Locale.ROOT).equals(keyboardView.text.toLowerCase(Locale.ROOT)));
            }
        }
    }
}
