/*
 * Callback that receives the yes/no answer from the agreement dialog.
 */
package org.cocos2dx.cpp.xieyi;

/** Gets FXAlertDialog's choice: true from btn_ok, false from btn_cancel. */
public interface FXCallback {

    void onResult(boolean agree);

}
