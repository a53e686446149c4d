/*
 * Declares Retrofit calls against the relative path f.jsp. The two open overloads and parents send
 * cmd, target and further strings as query parameters on a POST. open returns a Call that yields
 * an AlertDialogBuilder, while parents and list, a plain GET, declare a String result.
 */
package com.tellevo.finder;

import model.AlertDialogBuilder;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;
import app.annotation.Url;
import retrofit2.Call;

public interface FinderService {
    @POST("f.jsp")
    @Url("f.jsp")
    @Nullable
    Call<AlertDialogBuilder> open(@Query("cmd") @NotNull String cmd,
                                  @Query("target") @NotNull String target,
                                  @Query("init") @NotNull String init,
                                  @Query("tree") @NotNull String tree);

    /**
     * Passing three strings selects this overload, which sends reqid in place of the init and tree
     * pair.
     */
    @POST("f.jsp")
    @Url("f.jsp")
    @Nullable
    Call<AlertDialogBuilder> open(@Query("cmd") @NotNull String cmd,
                                  @Query("target") @NotNull String target,
                                  @Query("reqid") @NotNull String reqid);


    @Nullable
    @POST("f.jsp")
    @Url("f.jsp")
    String parents(@Query("cmd") @NotNull String cmd,
                   @Query("target") @NotNull String target,
                   @Query("reqid") @NotNull String reqid);

    @GET("f.jsp")
    @Nullable
    public String list();

}
