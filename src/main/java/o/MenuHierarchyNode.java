/*
 * Serializable tree node. Each node holds a name, a type and an image, plus child nodes in
 * contentList and products in productList, all read through getters. Writing a node out also
 * writes its whole subtree, so every child node and every product must be serializable too.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Product;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the other version's menu hierarchy (not in the first commit; written from its callers
 * addInner and iterator): a group whose content is further nodes, or a category (type "category")
 * with its products; the screens read it from the "hierarchy" extra.
 */
public class MenuHierarchyNode implements Serializable {

    private String groupName;
    private String type;
    private String image;
    private List<MenuHierarchyNode> contentList;
    private List<Product> productList;

    public String getGroupName() {
        return groupName;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public List<MenuHierarchyNode> getContentList() {
        return contentList;
    }

    public List<Product> getProductList() {
        return productList;
    }
}
