package sollaTix.adapter;

import java.util.List;

public class Item {
	/**
	 * 0 for a parent row, 1 for its child.
	 */
	public int type;

	public String name;

	public String fileName;

	public List<Item> invisibleChildren;

	public Item(int type, String name, String fileName) {
		super();
		this.type = type;
		this.name = name;
		this.fileName = fileName;
	}

}
