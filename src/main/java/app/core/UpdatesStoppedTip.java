/*
 * Supplies two Android-version tips. One warns that updates have stopped; it shows only after a
 * fixed time cut-off, only until dismissed, and only while the version is still supported. The
 * other shows whenever the host reports the version as unsupported. The constructor binds a
 * boolean dismissal preference, adds this object to the host's listener list and registers it with
 * the registry for both tip kinds. shouldShowTip decides per kind, and createTip builds the
 * matching tip.
 */
package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class UpdatesStoppedTip implements TipProvider, TipListener {
	/**
	 * Describes the one preference-backed property by name and getter signature, where the Z
	 * descriptor marks a boolean return.
	 */
	public static final PropertyRef[] delegatedProperties;

	static {
		delegatedProperties = new PropertyRef[]{new DelegatedPropertyRef(
			UpdatesStoppedTip.class,
			"hasDismissedUpdatesStoppedTip",
			"getHasDismissedUpdatesStoppedTip()Z"
		)};
	}

	public final FirstInstallRecord host;
	public final TipRegistry notifier;

	/**
	 * Defaults to false when the key is absent, so the updates-stopped tip stays eligible until
	 * something stores true.
	 */
	public final PreferenceProperty hasDismissedUpdatesStoppedTip;

	public final TipStateHolder tipState;

	public UpdatesStoppedTip(
		SharedPreferences preferences,
		FirstInstallRecord host,
		TipStateHolder tipState,
		TipRegistry notifier
	) {
		this.host = host;
		this.tipState = tipState;
		this.notifier = notifier;
		this.hasDismissedUpdatesStoppedTip = PreferenceDelegates.booleanPreference(
			preferences,
			"dralalio.launcher.key.ANDROID_VERSION_UPDATES_STOPPED_TIP_DISMISSED",
			false
		);

		((ActivityHost) host).listeners.add(this);
		// Registering under both kinds lets the registry ask this one object to decide and build
		// either tip.
		this.notifier.register(VersionTip.ANDROID_VERSION_UPDATES_STOPPED, this);
		this.notifier.register(VersionTip.ANDROID_VERSION_UNSUPPORTED, this);
	}

	@Override
	public final Tip createTip(VersionTip which, TipContext context) {

		switch (which) {
			// The two cases differ only in message string and in the integer passed to
			// LearnMoreAction.
			case ANDROID_VERSION_UPDATES_STOPPED -> {
				return TipFactory.buildTip(
					context.host,
					context,
					R.string.android_version_updates_stopped_tip_message,
					null,
					R.string.button_learn_more,
					R.drawable.ic_unthemed_sun_horizon,
					null,
					new LearnMoreAction(this, 0),
					212
				);
			}
			case ANDROID_VERSION_UNSUPPORTED -> {
				return TipFactory.buildTip(
					context.host,
					context,
					R.string.android_version_unsupported_tip_message,
					null,
					R.string.button_learn_more,
					R.drawable.ic_unthemed_sun_horizon,
					null,
					new LearnMoreAction(this, 1),
					212
				);
			}
			default -> Preconditions.unexpected(which);
		}

		// Reached only through the default branch, since both handled cases return.
		return null;
	}

	@Override
	public final void subscribe() {
		this.notifier.register(VersionTip.ANDROID_VERSION_UPDATES_STOPPED, this);
		this.notifier.register(VersionTip.ANDROID_VERSION_UNSUPPORTED, this);
	}

	@Override
	public final boolean shouldShowTip(VersionTip which) {

		boolean showTip;

		switch (which) {
			case ANDROID_VERSION_UPDATES_STOPPED:
				FirstInstallRecord record = this.host;
				// Stays false unless every check passes, in which case the method returns true
				// early instead.
				showTip = false;

				// Only after the fixed cut-off time, and only while not dismissed
				if (!AppFlags.updatesStoppedTipDisabled && !((ActivityHost) record).androidVersionUnsupported && System.currentTimeMillis() >= 1782856800000L) {
					if (!(Boolean) this.hasDismissedUpdatesStoppedTip.getValue()) {
						return true;
					}
				}

				return showTip;

			case ANDROID_VERSION_UNSUPPORTED:
				FirstInstallRecord unsupportedRecord = this.host;

				// Only the host flag matters here; the dismissal preference is ignored. This same
				// flag blocks the updates-stopped tip, so the two never show together.
				showTip = ((ActivityHost) unsupportedRecord).androidVersionUnsupported;

				return showTip;
		}
		Preconditions.unexpected(which);
		return false;
	}

	/**
	 * Both lifecycle callbacks are empty, so visibility changes and pausing leave no state
	 * changed.
	 */
	@Override
	public final void onVisibilityChanged(boolean visible, boolean userInteraction) {
	}

	@Override
	public final void onPause() {
	}

}
