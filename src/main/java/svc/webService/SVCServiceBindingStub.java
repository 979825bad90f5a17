/*
 * Client-side Apache Axis 1 SOAP stub that implements SVCService_Port by sending each operation as
 * an RPC call. Every public method hands the generic invoke helper its operation name, the class
 * it expects back and its string arguments, in order. invoke builds a new Call per request and
 * copies onto it the endpoint, timeout, port name and properties cached on the parent Stub. It
 * then registers bean serializers, declares the parameters and converts the reply. Operation names
 * and bean type names all use the namespace taken from the Service given to the constructor.
 */
package svc.webService;

import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;

public class SVCServiceBindingStub extends org.apache.axis.client.Stub implements SVCService_Port {
    /**
     * Registered on every call under their simple class names, so renaming one of these classes
     * changes its XML type name on the wire.
     */
    private static final Class[] beanClasses = {WS_AC.class, WS_LCR.class, CAListResponse.class};
    /**
     * Fixed at construction and shared by the operation QName and the bean type QNames built in
     * invoke.
     */
    private final String namespace;

    public SVCServiceBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
        namespace = service.getServiceName().getNamespaceURI();
    }

    /**
     * Each argument is declared as an xsd:string named by its position, so getListCRLFileFromCA
     * sends in0=dnAC, in1=date1 and in2=date2, and getAllCA declares none.
     */
    private <T> T invoke(String operation, Class<T> returnClass, Object... params) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            // A fresh Call keeps the parameters and operation name of one request from carrying
            // into the next.
            _call = super._createCall();
        }
        catch (javax.xml.rpc.ServiceException e) {
            // AxisFault is a RemoteException, so callers only ever need to handle RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        // The timeout and port name are set only when configured on the stub; otherwise the Call
        // keeps its own defaults.
        if (super.cachedTimeout != null) {
            _call.setTimeout(super.cachedTimeout);
        }
        if (super.cachedPortName != null) {
            _call.setPortName(super.cachedPortName);
        }
        for (java.util.Map.Entry<Object, Object> property : super.cachedProperties.entrySet()) {
            _call.setProperty((String) property.getKey(), property.getValue());
        }
        for (Class beanClass : beanClasses) {
            _call.registerTypeMapping(beanClass, new javax.xml.namespace.QName(namespace, beanClass.getSimpleName()),
                    org.apache.axis.encoding.ser.BeanSerializerFactory.class,
                    org.apache.axis.encoding.ser.BeanDeserializerFactory.class, false);
        }
        _call.setOperationName(new javax.xml.namespace.QName(namespace, operation));
        for (int i = 0; i < params.length; i++) {
            _call.addParameter("in" + i, org.apache.axis.Constants.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.IN);
        }
        _call.setReturnClass(returnClass);
        // JavaUtils.convert turns the deserialized reply into the requested class, for example an
        // array result into WS_AC[], before the checked cast.
        return returnClass.cast(org.apache.axis.utils.JavaUtils.convert(_call.invoke(params), returnClass));
    }

    public WS_LCR[] getLastCRL(String dnAC) throws java.rmi.RemoteException {
        return invoke("getLastCRL", WS_LCR[].class, dnAC);
    }

    public WS_LCR[] getListCRLFileFromCA(String dnAC, String date1, String date2) throws java.rmi.RemoteException {
        return invoke("getListCRLFileFromCA", WS_LCR[].class, dnAC, date1, date2);
    }

    public WS_AC getCa(String dnAC) throws java.rmi.RemoteException {
        return invoke("getCa", WS_AC.class, dnAC);
    }

    public WS_AC[] getAllCAFromTrustDomain(String tdomain) throws java.rmi.RemoteException {
        return invoke("getAllCAFromTrustDomain", WS_AC[].class, tdomain);
    }

    public WS_AC[] getAllCA() throws java.rmi.RemoteException {
        return invoke("getAllCA", WS_AC[].class);
    }

    public CAListResponse getTermCAList(String domain, String pv) throws java.rmi.RemoteException {
        return invoke("getTermCAList", CAListResponse.class, domain, pv);
    }

    public WS_LCR getNewCRL() throws java.rmi.RemoteException {
        return invoke("getNewCRL", WS_LCR.class);
    }
}
