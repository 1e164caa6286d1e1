/*
 * Declares the client operations on one tenant's identity providers: list, get, create, update and
 * delete. Each operation comes in four overloads: blocking or callback-based, each with or without
 * an InvocationConfig. Tenants and providers are named by string identifiers. Create and update
 * take a CreateSpec or UpdateSpec, and results are the ListResult and Info types inherited from
 * ProvidersTypes.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * vCenter broker tenant identity provider information.
 */
public interface Providers extends Service, ProvidersTypes {

    /**
     * Blocking list for one tenant; the second overload takes an extra InvocationConfig, and the
     * first passes none.
     */
    public ListResult list(
            String tenant);

    public ListResult list(
            String tenant,
            InvocationConfig invocationConfig);

    /**
     * Callback forms return void and deliver the same result type through the AsyncCallback
     * instead of a return value.
     */
    public void list(
            String tenant, 
            AsyncCallback<ListResult> callback);

    public void list(
            String tenant, 
            AsyncCallback<ListResult> callback,
            InvocationConfig invocationConfig);

    public Info get(
            String tenant,
            String idp);

    public Info get(
            String tenant,
            String idp,
            InvocationConfig invocationConfig);

    public void get(
            String tenant, 
            String idp, 
            AsyncCallback<Info> callback);

    public void get(
            String tenant, 
            String idp, 
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig);

    /**
     * create takes the tenant and a CreateSpec and returns an Info rather than a ListResult.
     */
    public Info create(
            String tenant,
            CreateSpec spec);

    public Info create(
            String tenant,
            CreateSpec spec,
            InvocationConfig invocationConfig);

    public void create(
            String tenant, 
            CreateSpec spec, 
            AsyncCallback<Info> callback);

    public void create(
            String tenant, 
            CreateSpec spec, 
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig);

    /**
     * update names the provider by idp plus an UpdateSpec and returns an Info, like get and
     * create.
     */
    public Info update(
            String tenant,
            String idp,
            UpdateSpec spec);

    public Info update(
            String tenant,
            String idp,
            UpdateSpec spec,
            InvocationConfig invocationConfig);

    public void update(
            String tenant, 
            String idp, 
            UpdateSpec spec, 
            AsyncCallback<Info> callback);

    public void update(
            String tenant, 
            String idp, 
            UpdateSpec spec, 
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig);

    public void delete(
            String tenant,
            String idp);

    public void delete(
            String tenant,
            String idp,
            InvocationConfig invocationConfig);

    /**
     * Async delete uses AsyncCallback<Void>, since the blocking delete returns nothing.
     */
    public void delete(
            String tenant, 
            String idp, 
            AsyncCallback<Void> callback);

    public void delete(
            String tenant, 
            String idp, 
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);
}
