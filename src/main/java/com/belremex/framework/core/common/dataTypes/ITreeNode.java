/*
 * A tree node that exposes its children as a list of TChild.
 */
package com.belremex.framework.core.common.dataTypes;

import java.util.List;

public interface ITreeNode<TChild> {

    public List<TChild> getChildren();
}
