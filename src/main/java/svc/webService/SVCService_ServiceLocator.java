/*
 * Apache Axis service locator that creates SVCServiceBindingStub instances for SVCService_Port.
 * The no-argument getSVCServicePort uses the fixed localhost address; the URL overload builds the
 * stub and gives it the current WSDD service name as its port name. The two getPort methods serve
 * generic JAX-RPC lookups by interface or by port QName and route to the same stub construction.
 * getPorts reports a single port name.
 */
package svc.webService;

public class SVCService_ServiceLocator extends org.apache.axis.client.Service implements SVCService_Service {

    public SVCService_ServiceLocator() {
    }

    // Use to get a proxy class for SVCServicePort
    private final String SVCServicePort_address = "http://localhost:8080/SVC_WebService/services/svc/svc/SVCService";

    public String getSVCServicePortAddress() {
        return SVCServicePort_address;
    }

    // The WSDD service name defaults to the port name.
    private String SVCServicePortWSDDServiceName = "SVCServicePort";

    public String getSVCServicePortWSDDServiceName() {
        return SVCServicePortWSDDServiceName;
    }

    /**
     * Only stubs created after this call get the new port name; stubs created earlier keep theirs.
     */
    public void setSVCServicePortWSDDServiceName(String name) {
        SVCServicePortWSDDServiceName = name;
    }

    public SVCService_Port getSVCServicePort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SVCServicePort_address);
        }
        catch (java.net.MalformedURLException e) {
            // A bad fixed address is surfaced as a ServiceException wrapping the URL error.
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSVCServicePort(endpoint);
    }

    public SVCService_Port getSVCServicePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            SVCServiceBindingStub _stub = new SVCServiceBindingStub(portAddress, this);
            _stub.setPortName(getSVCServicePortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault is turned into a null return rather than an exception, so callers must
            // check the stub for null.
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // True when the requested type is SVCService_Port or one of its supertypes such as
            // java.rmi.Remote; a null class throws inside the try and is rethrown wrapped.
            if (SVCService_Port.class.isAssignableFrom(serviceEndpointInterface)) {
                SVCServiceBindingStub _stub = new SVCServiceBindingStub(new java.net.URL(SVCServicePort_address), this);
                _stub.setPortName(getSVCServicePortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure while building the stub, including a bad address, becomes a
            // ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part of the QName is compared, so a port named "SVCServicePort" matches
        // in any namespace.
        if ("SVCServicePort".equals(inputPortName)) {
            return getSVCServicePort();
        }
        else  {
            // Other port names fall back to the interface lookup, and that stub is then renamed to
            // the requested QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A new QName is built on each call.
     */
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://svc.webservice.dgi.finances.gouv.fr/svc/svc/SVCService", "SVCService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Created on first use and then reused, holding the one port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("SVCServicePort"));
        }
        return ports.iterator();
    }

}
