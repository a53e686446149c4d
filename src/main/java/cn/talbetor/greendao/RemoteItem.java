/*
 * Holds eleven boxed settings for one remote entry: an id and sort order, a name, a protocol
 * prefix, an ip, a port, two paths, an auth type, a username and a password. The constructor
 * assigns them in declared order and each accessor reads or replaces one field directly; nothing
 * joins the parts into an address or checks them, so any may be null.
 */
package cn.talbetor.greendao;

public class RemoteItem {

    private Long id;
    private Long sortOrder;
    private String name;
    private String protocolPrefix;
    private String ip;
    /**
     * Stored as a boxed Long with no range check, so any long value or null is kept as given.
     */
    private Long port;
    private String path;
    private String innerPath;
    private String authType;
    private String username;
    /**
     * Held as a plain String and returned unchanged by getPassword.
     */
    private String password;

    /**
     * Eight of the eleven parameters are String, so a swapped name, ip, path or username compiles
     * without error; keep the declared order at call sites.
     */
    public RemoteItem(Long id, Long sortOrder, String name, String protocolPrefix, String ip, Long port, String path,
                      String innerPath, String authType, String username, String password) {
        this.id = id;
        this.sortOrder = sortOrder;
        this.name = name;
        this.protocolPrefix = protocolPrefix;
        this.ip = ip;
        this.port = port;
        this.path = path;
        this.innerPath = innerPath;
        this.authType = authType;
        this.username = username;
        this.password = password;
    }

    public String getAuthType() {
        return authType;
    }

    public Long getId() {
        return id;
    }

    public String getInnerPath() {
        return innerPath;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPath() {
        return path;
    }

    public Long getPort() {
        return port;
    }

    public String getProtocolPrefix() {
        return protocolPrefix;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInnerPath(String innerPath) {
        this.innerPath = innerPath;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    public void setProtocolPrefix(String protocolPrefix) {
        this.protocolPrefix = protocolPrefix;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public RemoteItem() {
    }
}
