/*
 * Retrofit service with one call that posts a string map as the body to a per-call URL and parses
 * the reply as OpenVirtualAccountModel.
 */
package com.obbemex.bipldirect.Network;

import com.obbemex.bipldirect.Models.VirtualAccountModel.OpenVirtualAccountModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {



    @POST
    Call<OpenVirtualAccountModel> sendForm(@Url String url, @Body HashMap<String,String> body);

}
