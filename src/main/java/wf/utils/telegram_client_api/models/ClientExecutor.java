package wf.utils.telegram_client_api.models;

import java.util.concurrent.CompletableFuture;

import it.tdlight.jni.TdApi;

// Sends requests on a client; a TDLight client's client::send is one.
public interface ClientExecutor {

    <R extends TdApi.Object> CompletableFuture<R> send(TdApi.Function<R> function);

}
