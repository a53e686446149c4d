/*
 * Declares client calls to the relative endpoint "f.jsp". Three POST methods send a command, a
 * target, and either init and tree values or a request id as query parameters. One GET fetches the
 * endpoint with no parameters.
 */
package com.tellevo.finder;

import model.AlertDialogBuilder;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import http.Query;
import http.POST;
import http.GET;
import app.annotation.Url;
import rest.Call;

public interface FinderService {
    @POST
    @Url("f.jsp")
    @Nullable
    Call<AlertDialogBuilder> open(@Query("cmd") @NotNull String cmd,
                                  @Query("target") @NotNull String target,
                                  @Query("init") @NotNull String init,
                                  @Query("tree") @NotNull String tree);

    @POST
    @Url("f.jsp")
    @Nullable
    Call<AlertDialogBuilder> open(@Query("cmd") @NotNull String cmd,
                                  @Query("target") @NotNull String target,
                                  @Query("reqid") @NotNull String reqid);


    /**
     * Unlike both open overloads, this declares a plain String result rather than a Call wrapper,
     * and it may yield null.
     */
    @Nullable
    @POST
    @Url("f.jsp")
    String parents(@Query("cmd") @NotNull String cmd,
                   @Query("target") @NotNull String target,
                   @Query("reqid") @NotNull String reqid);

    @GET("f.jsp")
    @Nullable
    public String list();

}
