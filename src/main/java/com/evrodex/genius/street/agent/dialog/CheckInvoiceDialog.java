/*
 * Shows the company name, code and invoice type passed to the constructor in a full-screen,
 * bottom-aligned dialog. The dialog is displayed as soon as it is built. The submit text calls the
 * optional listener and then dismisses; the close icon only dismisses. The back key cancels the
 * dialog, but touching outside does not. Because the listener is read at click time, setting it
 * after construction still works.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.agent.R;

public class CheckInvoiceDialog {

    private AlertDialog dlg;

    private String companyName;
    private String code;
    private String type;

    private TextView tv_company_name;
    private TextView tv_code;
    private TextView tv_invoice_type;
    private TextView tv_submit;
    private ImageView img_close;


    private Context context;
    private Window window;
    private CheckInvoiceDialog.OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnOkItemClick();
    }


    public CheckInvoiceDialog(Context context, String companyName, String code, String type) {
        this.context = context;
        this.companyName = companyName;
        this.code = code;
        this.type = type;
        initView();
    }


    public void initView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        dlg = builder.create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Unlike the other dialogs here, the back key may close this one.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_check_invoice);

        // Size and gravity are set after setContentView, so the window fills the screen and its
        // content sits at the bottom.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window dWindow = dlg.getWindow();
        dWindow.setGravity(Gravity.BOTTOM);
        dWindow.setAttributes(lp);

        tv_company_name = window.findViewById(R.id.tv_company_name);
        tv_code = window.findViewById(R.id.tv_code);
        tv_invoice_type = window.findViewById(R.id.tv_invoice_type);
        tv_submit = window.findViewById(R.id.tv_submit);
        img_close = window.findViewById(R.id.img_close);

        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_company_name.setText(companyName);
        tv_code.setText(code);
        tv_invoice_type.setText(type);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, submit just closes the dialog.
                if (listener != null) {
                    listener.OnOkItemClick();
                }
                hide();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void hide() {
        if (dlg != null) {
            // Only dismisses; since dlg is kept, show() can display the same dialog again.
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }
}
