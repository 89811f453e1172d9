/*
 * Adds a file button to the chat input panel: clicking it opens the file browser for a result, and
 * the returned path is turned into a file message for the current session's account and session
 * type, then sent.
 */
package com.evrodex.genius.street.agent.im.action;

import android.content.Intent;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.im.file.browser.FileBrowserActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class FileAction extends BaseAction {

    public FileAction() {
        // Supplies the icon and label resources the input panel shows for this action.
        super(R.drawable.message_plus_file_selector, R.string.input_panel_file);
    }

    // request code 3: picking a local file
    private void chooseFile() {
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(3));
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            // The browser hands back the chosen path under the "EXTRA_DATA_PATH" extra, and the
            // file's own name becomes the message's display name.
            String filePath = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(filePath);
            IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
            sendMessage(message);
        }
    }
}
