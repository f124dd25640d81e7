/*
 * Fills the equipment-deleting screen's content panel with one card per section of the view model:
 * maintenance logs, metrics logs, maintenance tasks and notification rules. render is the entry
 * point. For each section it sets the card's visibility from whether its list is empty, clears the
 * card, then inflates one row per item through the create*View helpers and appends the rows in
 * list order.
 */
package com.elvilio.mobile.module.equipment.deleting

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentBinding
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceLogsItemBinding
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceTasksItemBinding
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentNotificationsRulesItemBinding
import com.elvilio.mobile.module.equipment.deleting.model.LogItem
import com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks
import com.elvilio.mobile.module.equipment.deleting.model.NotificationModel

internal class RenderDelegateImpl : RenderDelegate {

    fun createNotificationRulesView(
        index: Int,
        model: NotificationModel,
        inflater: LayoutInflater
    ): View {
        // The row is inflated without a parent and returned unattached, so render can add it to
        // the card.
        val viewBinding =
            DeletingEquipmentNotificationsRulesItemBinding.inflate(inflater, null, false)
        viewBinding.vm = model
        return viewBinding.root
    }

    fun createTaskView(
        index: Int,
        model: MaintenanceTasks,
        inflater: LayoutInflater
    ): View {
        val binding =
            DeletingEquipmentMantainanceTasksItemBinding.inflate(inflater, null, false)
        // The row number is one-based: index 0 shows "1" and index 4 shows "5".
        binding.num.text = (index + 1).toString()
        binding.vm = model
        return binding.root
    }

    /**
     * Used for both the maintenance logs card and the metrics card, so each card numbers its rows
     * from 1.
     */
    fun createLogView(
        index: Int,
        model: LogItem,
        inflater: LayoutInflater
    ): View {
        val binding =
            DeletingEquipmentMantainanceLogsItemBinding.inflate(inflater, null, false)
        binding.vm = model
        binding.num.text = (index + 1).toString()
        return binding.root
    }

    /**
     * Because each card is emptied before it is refilled, calling render again replaces the rows
     * instead of duplicating them.
     */
    override fun render(
        binding: DeletingEquipmentFragmentBinding,
        viewModel: EquipmentDeletingViewModel,
        inflater: LayoutInflater
    ) {
        // The maintenance header and warning are shown when any maintenance section has content
        val visible = viewModel.maintenanceLogs.isNotEmpty()
                || viewModel.maintenanceTasks.isNotEmpty()
                || viewModel.metricsLogs.isNotEmpty()
        // Notification rules do not count here: if only notificationRules has items, the header
        // and warning stay hidden while the rules card is shown.
        binding.contentPanel.maintenanceRulesHeader.isVisible = visible
        binding.contentPanel.maintenanceRulesWarning.isVisible = visible

        binding.contentPanel.maintenanceLogs.root.isVisible = viewModel.maintenanceLogs.isNotEmpty()
        // Without this clear, every repeat render would append a second copy of each row after the
        // old ones.
        binding.contentPanel.maintenanceLogs.cardContent.removeAllViews()
        viewModel.maintenanceLogs.forEachIndexed { index: Int, logItem: LogItem ->
            binding.contentPanel.maintenanceLogs.cardContent
                .addView(createLogView(index, logItem, inflater))
        }

        binding.contentPanel.maintenanceMetrics.root.isVisible = viewModel.metricsLogs.isNotEmpty()
        binding.contentPanel.maintenanceMetrics.cardContent.removeAllViews()
        // Metrics entries are LogItem too, so they use the same row layout as maintenance logs.
        viewModel.metricsLogs.forEachIndexed { index: Int, logItem: LogItem ->
            binding.contentPanel.maintenanceMetrics.cardContent
                .addView(createLogView(index, logItem, inflater))
        }

        binding.contentPanel.maintenanceTasks.root.isVisible = viewModel.maintenanceTasks.isNotEmpty()
        binding.contentPanel.maintenanceTasks.cardContent.removeAllViews()
        viewModel.maintenanceTasks.forEachIndexed { index: Int, maintenanceTasks: MaintenanceTasks ->
            binding.contentPanel.maintenanceTasks.cardContent
                .addView(createTaskView(index, maintenanceTasks, inflater))
        }

        // A section with an empty list is hidden and left with no rows.
        binding.contentPanel.notificationRules.root.isVisible = viewModel.notificationRules.isNotEmpty()
        binding.contentPanel.notificationRules.cardContent.removeAllViews()
        viewModel.notificationRules.forEachIndexed { index: Int, notificationModel: NotificationModel ->
            binding.contentPanel.notificationRules.cardContent
                .addView(createNotificationRulesView(index, notificationModel, inflater))
        }
    }
}
