/*
 * Single-constant bridge action for sharing a story asset. It exposes a fixed action name and the
 * code held in actionCode.
 */
package app.sharing;

import app.support.BridgeAction;

public enum ShareStoryAction implements BridgeAction {
    SHARE_STORY_ASSET;

    public final int actionCode = 20170417;

    private ShareStoryAction() {
    }

    @Override
    public String getActionName() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override
    public int getActionCode() {
        return this.actionCode;
    }
}
