/*
 * Sends a form map to a caller-chosen URL through the shared Retrofit client and reports the
 * outcome in the given activity. The request runs asynchronously, and every callback path
 * dismisses the supplied loading indicator first. An HTTP reply then gets a dialog, while a call
 * that fails outright gets a toast.
 */
package com.obbemex.bipldirect.Network;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.obbemex.bipldirect.Models.VirtualAccountModel.OpenVirtualAccountModel;
import com.obbemex.bipldirect.Util.Loading;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class CallApiClass {



    /**
     * Returns right after enqueuing, and all user feedback, including dismissing loading, happens
     * later in the callback.
     */
    public static void sendDataToApi(Activity activity, String url, HashMap<String,String> body, Loading loading){
        Call<OpenVirtualAccountModel> openVACall = RetrofitVirtualAccountCreate.getInstance().getApi().sendForm(url, body);

        openVACall.enqueue(new Callback<OpenVirtualAccountModel>() {
            @Override
            public void onResponse(Call<OpenVirtualAccountModel> call, retrofit2.Response<OpenVirtualAccountModel> response) {
                // Retrofit gives a null body for a non-2xx status, which is why the success branch
                // checks it for null.
                OpenVirtualAccountModel responseBody = response.body();

                Log.e("retrofit", "onResponse: "+responseBody);

                if (response.isSuccessful()) {
                    loading.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // A 2xx reply counts as success only if "response" is exactly "Success"; any
                    // other value, or a missing body, gets the generic alert.
                    if (responseBody != null && "Success".equals(responseBody.getResponse())) {

                        builder.setMessage(responseBody.getMsg());

                        // A message containing "already" is shown as a failure whose OK only
                        // closes the dialog, while a true success's OK finishes the activity.
                        if (responseBody.getMsg().contains("already")) {
                            builder.setTitle("Failed");

                            builder.setNeutralButton("OK", (dialog, which) -> dialog.dismiss());

                        } else {
                            builder.setTitle("Success");
                            builder.setNeutralButton("OK", (dialog, which) -> activity.finish());

                        }
                    } else {

                        builder.setNeutralButton("OK", (dialog, which) -> dialog.dismiss());
                        builder.setTitle("Alert");
                        builder.setMessage("Something Went Wrong, Please Try Again Later!");                    }
                    builder.show();
                } else {
                    // Non-2xx status: the body is not used.
                    loading.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setNeutralButton("OK", (dialog, which) -> dialog.dismiss());
                    builder.setTitle("Alert");
                    builder.setMessage("System Failure Occur, Please Try Again Later!");
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<OpenVirtualAccountModel> call, Throwable t) {
                // Reached when no HTTP reply arrives or it cannot be processed, and every such
                // case shows the same toast.
                loading.dismiss();
                Log.e("retrofit", "onResponse: "+t.getMessage());

                Toast.makeText(activity,"Request Time Out!",Toast.LENGTH_SHORT).show();
            }
        });



    }

}
