/*
 * Runs one of eight fixed help actions, chosen by a stored index. invoke takes a host, a view and
 * a continuation. It builds a fresh instance with the same index and that continuation, gives it
 * the host, and runs its invokeSuspend at once. invokeSuspend rethrows a failed result, then opens
 * a help article through the host's context, or reloads the host when the index is 5. Both methods
 * return the shared unit result.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class HelpLinkAction extends SuspendLambdaBase implements TriFunction {
  /**
   * Selects the branch in both methods; any value other than 0 to 6 takes the default branch, the
   * same as 7.
   */
  public final int index;
  /**
   * Filled in by invoke on the new copy before invokeSuspend reads it; a null host fails when the
   * branch dereferences it.
   */
  public HelpScreenHost host;

  /**
   * The arity passed to the base is 3, matching the three arguments invoke receives.
   */
  public HelpLinkAction(int arity, int index, Continuation completion) {
    super(arity, completion);
    this.index = index;
  }

  /**
   * This instance's own host is never written here; only the new copy gets one. The view argument
   * is cast but not used by any branch.
   */
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    int index = this.index;
    UnitResult emptyResult = UnitResult.INSTANCE;
    HelpScreenHost host = (HelpScreenHost) o;
    View view = (View) o1;
    Continuation completion = (Continuation) o2;
    // The branches differ only in the index given to the copy, so index 4 builds a copy with index
    // 4 and runs its case 4.
    switch (index) {
      case 0:
        HelpLinkAction action0 = new HelpLinkAction(3, 0, completion);
        action0.host = host;
        action0.invokeSuspend(emptyResult);
        return emptyResult;
      case 1:
        HelpLinkAction action1 = new HelpLinkAction(3, 1, completion);
        action1.host = host;
        action1.invokeSuspend(emptyResult);
        return emptyResult;
      case 2:
        HelpLinkAction action2 = new HelpLinkAction(3, 2, completion);
        action2.host = host;
        action2.invokeSuspend(emptyResult);
        return emptyResult;
      case 3:
        HelpLinkAction action3 = new HelpLinkAction(3, 3, completion);
        action3.host = host;
        action3.invokeSuspend(emptyResult);
        return emptyResult;
      case 4:
        HelpLinkAction action4 = new HelpLinkAction(3, 4, completion);
        action4.host = host;
        action4.invokeSuspend(emptyResult);
        return emptyResult;
      case 5:
        HelpLinkAction action5 = new HelpLinkAction(3, 5, completion);
        action5.host = host;
        action5.invokeSuspend(emptyResult);
        return emptyResult;
      case 6:
        HelpLinkAction action6 = new HelpLinkAction(3, 6, completion);
        action6.host = host;
        action6.invokeSuspend(emptyResult);
        return emptyResult;
      // Covers index 7 and every unmatched index, which all build a copy with index 7.
      default:
        HelpLinkAction action7 = new HelpLinkAction(3, 7, completion);
        action7.host = host;
        action7.invokeSuspend(emptyResult);
        return emptyResult;
    }
  }

  /**
   * Each branch checks the incoming result before acting, so a failed resume throws instead of
   * opening a link or reloading.
   */
  @Override
  public final Object invokeSuspend(Object $result) {
    int index = this.index;
    UnitResult emptyResult = UnitResult.INSTANCE;
    switch (index) {
      case 0:
        HelpHost host0 = this.host;
        ResultUtils.throwOnFailure($result);
        // The host's target is used as the Context for starting the link.
        Context context0 = host0.target;
        String url0 = "https://help.product.example/article/144-server-not-reachable";
        Intents.open(context0, url0);
        return emptyResult;
      case 1:
        HelpHost host1 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context1 = host1.target;
        String url1 = "https://help.product.example/article/167-invite-troubleshooting";
        Intents.open(context1, url1);
        return emptyResult;
      case 2:
        HelpHost host2 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context2 = host2.target;
        String url2 = "https://help.product.example/article/192-unsupported-android-version";
        Intents.open(context2, url2);
        return emptyResult;
      case 3:
        HelpHost host3 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context3 = host3.target;
        String url3 = "https://help.product.example/article/73-lock-screen-on-older-android-versions";
        Intents.open(context3, url3);
        return emptyResult;
      case 4:
        HelpHost host4 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context4 = host4.target;
        String url4 = "https://help.product.example/article/7-gesture-navigation";
        Intents.open(context4, url4);
        return emptyResult;
      // The only branch that reloads the host instead of opening a link.
      case 5:
        HelpHost host5 = this.host;
        ResultUtils.throwOnFailure($result);
        host5.reload();
        return emptyResult;
      case 6:
        HelpHost host6 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context6 = host6.target;
        String url6 = "https://help.product.example/article/134-fix-restricted-settings";
        Intents.open(context6, url6);
        return emptyResult;
      // Also reached for any index above 7 or below 0.
      default:
        HelpHost host7 = this.host;
        ResultUtils.throwOnFailure($result);
        Context context7 = host7.target;
        String url7 = "https://help.product.example/article/20-sesame-integration";
        Intents.open(context7, url7);
        return emptyResult;
    }
  }
}
