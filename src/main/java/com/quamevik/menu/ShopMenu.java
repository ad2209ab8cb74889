/*
 * Shop screen menu with one sale slot, the player's 27 main inventory slots and 9 hotbar slots. On
 * each broadcast the server prices the sale stack through PricingConfig and puts the unit price
 * into two 16-bit data slots, which unitPrice puts back together on the client. consume takes
 * items from the sale slot and broadcasts again so the price follows the stack. Shift-clicking
 * moves stacks between the sale slot and the inventory. When the menu closes on the server,
 * whatever is left in the sale slot goes back to the player.
 */
package com.quamevik.menu;

import com.quamevik.QuameVik;
import com.quamevik.server.PricingConfig;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class ShopMenu extends AbstractContainerMenu {
  private final Container sale = new SimpleContainer(1);
  private final ContainerData prices = new SimpleContainerData(2);

  /**
   * Constructor used when the menu is opened over the network; the buffer is not read.
   */
  public ShopMenu(int id, Inventory inventory, FriendlyByteBuf ignored) {
    this(id, inventory);
  }

  public ShopMenu(int id, Inventory inventory) {
    super(QuameVik.SHOP_MENU.get(), id);
    m_38897_(new Slot(sale, 0, 25, 49));
    // Inventory indices 9 to 35 are the main rows; 0 to 8 are the hotbar on the next line.
    for (int row = 0; row < 3; row++) for (int index = 0; index < 9; index++) m_38897_(new Slot(inventory, 9 + row * 9 + index, 15 + index * 18, 144 + row * 18));
    for (int index = 0; index < 9; index++) m_38897_(new Slot(inventory, index, 15 + index * 18, 202));
    m_38884_(prices);
  }

  @Override
  public void m_38946_() {
    int price = PricingConfig.price(sale.m_8020_(0));
    // Synced data values are sent as shorts, so the price is split into low and high halves: 70000
    // becomes 4464 and 1.
    prices.m_8050_(0, price & 0xFFFF);
    prices.m_8050_(1, price >>> 16 & 0xFFFF);
    super.m_38946_();
  }

  public int unitPrice() {
    // Masking each half undoes any sign extension from the short transfer before the halves are
    // recombined.
    return (prices.m_6413_(0) & 0xFFFF) | (prices.m_6413_(1) & 0xFFFF) << 16;
  }

  public ItemStack saleStack() {
    return sale.m_8020_(0);
  }

  public void consume(int amount) {
    sale.m_7407_(0, amount);
    sale.m_6596_();
    // Broadcasting recomputes the price for what is left in the slot.
    m_38946_();
  }

  @Override
  public boolean m_6875_(Player player) {
    return player.m_6084_();
  }

  @Override
  public ItemStack m_7648_(Player player, int index) {
    if (index < 0 || index >= f_38839_.size()) return ItemStack.f_41583_;
    Slot slot = f_38839_.get(index);
    if (!slot.m_6657_()) return ItemStack.f_41583_;
    ItemStack stack = slot.m_7993_();
    ItemStack copy = stack.m_41777_();
    if (index == 0) {
      // The sale slot (index 0) empties into menu slots 1 to 36, filling from the end; any
      // inventory slot moves into the sale slot.
      if (!m_38903_(stack, 1, 37, true)) return ItemStack.f_41583_;
    } else if (!m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_;
    if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
    else slot.m_6654_();
    slot.m_142406_(player, stack);
    return copy;
  }

  @Override
  public void m_6877_(Player player) {
    super.m_6877_(player);
    // Only on the server is the sale slot cleared back to the player.
    if (!player.m_9236_().f_46443_) m_150411_(player, sale);
  }
}
