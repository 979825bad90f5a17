/*
 * JAX-RPC service interface that supplies SVCService_Port stubs, either at its default address or
 * at a given URL.
 */
package svc.webService;

public interface SVCService_Service extends javax.xml.rpc.Service {
    public String getSVCServicePortAddress();

    public SVCService_Port getSVCServicePort() throws javax.xml.rpc.ServiceException;

    public SVCService_Port getSVCServicePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
