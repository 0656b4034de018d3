// Stand-in for OPSS (Oracle Platform Security Services), which no registry serves.
package oracle.security.jps.service.credstore;

public interface Credential
{
}
